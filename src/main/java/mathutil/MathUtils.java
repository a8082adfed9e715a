/*
 * Adds two points component by component into a new PointF; neither input changes.
 */
package mathutil;

import android.graphics.PointF;

public final class MathUtils {
    private MathUtils() {
    }

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }
}
