/*
 * Writes data to a file under the given options and returns a boolean.
 */
package load;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, Options options);
}
