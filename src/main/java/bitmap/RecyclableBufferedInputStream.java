/*
 * A BufferedInputStream with a 64 KiB buffer that keeps a byte ArrayPool in a public field.
 */
package bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;
import pool.ArrayPool;

public final class RecyclableBufferedInputStream extends BufferedInputStream {
    public final ArrayPool byteArrayPool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, 65536);
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Holds the stream's lock while it swaps the buffer for an empty array.
     */
    public synchronized void release() {
        this.buf = new byte[0];
    }
}
