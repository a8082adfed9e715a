/*
 * Resource handle whose get() returns the byte array it was built with.
 */
package resources;

import engine.ResourceHandle;

public final class BytesResource implements ResourceHandle {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return this.bytes;
    }
}
