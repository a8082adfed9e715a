/*
 * rewind moves the buffer's position to 0, keeps its limit, and returns the same buffer for
 * chaining.
 */
package util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
