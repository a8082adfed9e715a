/*
 * Contract for reading a value from JSON, scaled by a factor.
 */
package shapes;

import app.files.FileException;
import app.files.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws FileException;
}
