/*
 * Keeps a GIF's raw bytes in a public buffer.
 */
package gif;

import java.nio.ByteBuffer;

public class GifFrameDecoder {
    public ByteBuffer rawData;
}
