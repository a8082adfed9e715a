package app.bytes;

import util.ByteBufferUtil;

import java.nio.ByteBuffer;

public final class ByteBuffers {
    private ByteBuffers() {
    }

    // The buffer, rewound to its start.
    public static ByteBuffer prepare(ByteBuffer buffer) {
        return ByteBufferUtil.rewind(buffer);
    }
}
