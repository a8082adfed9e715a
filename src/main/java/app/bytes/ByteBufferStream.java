package app.bytes;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

// Reads a byte buffer as a stream.
public final class ByteBufferStream extends FilterInputStream {
    public ByteBufferStream(ByteBuffer buffer) {
        super(ByteBufferUtil.toStream(buffer));
    }
}
