/*
 * Keeps the byte array it is given and decodes it as UTF-8 text on request.
 */
package buffer;

public final class ByteString {
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        return new String(this.data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
