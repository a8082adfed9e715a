/*
 * A shape path: a start point, a closed flag and the cubic curves that follow it. The curve list
 * is stored as given, not copied.
 */
package geometry;

import android.graphics.PointF;
import curves.CubicCurve;
import java.util.List;

public final class ShapeData {
    public final PointF initialPoint;
    public final boolean closed;
    public final List<CubicCurve> curves;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurve> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }
}
