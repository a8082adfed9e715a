/*
 * Reads a JSON array of [x, y, ...] arrays into a list of points scaled by a factor.
 */
package shapes;

import android.graphics.PointF;
import app.files.FileException;
import app.files.JsonReader;
import java.util.ArrayList;
import java.util.List;

public final class PointListParser {
    private PointListParser() {
    }

    public static List<PointF> parse(JsonReader reader, float scale) throws FileException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // The loop ends at the first element that is not an array; an empty outer array gives an
        // empty list.
        while (reader.peek() == JsonReader.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Values after x and y, such as a third coordinate, are skipped.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            // For example, [2, 3] with scale 1.5 gives (3.0, 4.5).
            points.add(new PointF(x * scale, y * scale));
        }
        reader.endArray();
        return points;
    }
}
