/*
 * Reads one shape object from a JSON reader and turns its vertex list into a chain of cubic
 * curves. Each pair of neighbouring vertices gives one curve, and a closed shape gets one more
 * curve back to the start. Tangents are read as offsets and become absolute control points by
 * adding them to their vertex. Point lists are read by PointListParser with the given scale.
 */
package shapes;

import android.graphics.PointF;

import app.files.FileException;
import app.files.JsonReader;
import app.holder.ObjectHolder;

import curves.CubicCurve;
import geometry.ShapeData;
import mathutil.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses a shape's closed flag ("c"), vertices ("v"), in tangents ("i") and out tangents ("o")
 * into a {@link ShapeData}.
 */
public final class ShapeDataParser implements ValueParser {
 /**
  * The order of the names fixes the selectName indices: 0 closed, 1 vertices, 2 in tangents, 3 out
  * tangents.
  */
 public static final ObjectHolder KEYS = ObjectHolder.escapeJsonStrings("c", "v", "i", "o");

 public static final ShapeDataParser INSTANCE = new ShapeDataParser();

 @Override public ShapeData parse(JsonReader reader, float scale) throws FileException {
  boolean closed = false;

  List<PointF> pointsArray = null;
  List<PointF> inTangents = null;
  List<PointF> outTangents = null;

  // Token 1 opens an array around the shape object.
  final boolean isLegacyShape = reader.peek() == 1;
  if (isLegacyShape) {
   reader.beginArray();
  }

  reader.beginObject();
  while (reader.hasNext()) {
   switch (reader.selectName(KEYS)) {
    case 0:
     closed = reader.nextBoolean();
     break;
    case 1:
     pointsArray = PointListParser.parse(reader, scale);
     break;
    case 2:
     inTangents = PointListParser.parse(reader, scale);
     break;
    case 3:
     outTangents = PointListParser.parse(reader, scale);
     break;
    default:
     // Unknown names and their values are skipped, so extra keys do not stop the parse.
     reader.skipName();
     reader.skipValue();
   }
  }
  reader.endObject();
  // Token 2 closes the surrounding array.
  if (reader.peek() == 2) {
   reader.endArray();
  }

  // All three point lists must be present, while the closed flag may be absent and then stays
  // false.
  if (pointsArray == null || inTangents == null || outTangents == null) {
   throw new IllegalArgumentException("Shape data was missing information.");
  }

  ShapeData shapeData;
  // An empty vertex list yields a shape at the origin that is not closed and has no curves, even
  // if the closed flag was true.
  if (pointsArray.isEmpty()) {
   shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
  } else {
   int length = pointsArray.size();
   PointF vertex = pointsArray.get(0);
   List<CubicCurve> curves = new ArrayList<>(length);
   // Vertices A, B and C give curves A to B and B to C. For the second curve, a vertex B at (10,0)
   // with in tangent (-2,1) gives the control point (8,1). Tangent lists shorter than the vertex
   // list throw IndexOutOfBoundsException.
   for (int i = 1; i < length; i++) {
    PointF point = pointsArray.get(i);
    PointF previousPoint = pointsArray.get(i - 1);
    PointF cp0 = outTangents.get(i - 1);
    PointF cp1 = inTangents.get(i);
    PointF vertex0 = MathUtils.addPoints(previousPoint, cp0);
    PointF vertex1 = MathUtils.addPoints(point, cp1);
    curves.add(new CubicCurve(vertex0, vertex1, point));
   }
   // The closing curve runs from the last vertex back to the first, using the last out tangent and
   // the first in tangent. A closed list of n vertices therefore gives n curves, and an open one
   // gives n-1.
   if (closed) {
    PointF point = pointsArray.get(0);
    PointF previousPoint = pointsArray.get(length - 1);
    PointF cp0 = outTangents.get(length - 1);
    PointF cp1 = inTangents.get(0);
    PointF vertex0 = MathUtils.addPoints(previousPoint, cp0);
    PointF vertex1 = MathUtils.addPoints(point, cp1);
    curves.add(new CubicCurve(vertex0, vertex1, point));
   }
   // The first vertex is the start point, and each curve ends at its target vertex.
   shapeData = new ShapeData(vertex, closed, curves);
  }

  return shapeData;
 }
}
