/*
 * Returns an int orientation from image data given as a ByteBuffer or a stream.
 */
package load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import pool.ArrayPool;

public interface ImageHeaderParser {
    int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;

    int getOrientation(InputStream stream, ArrayPool pool) throws IOException;
}
