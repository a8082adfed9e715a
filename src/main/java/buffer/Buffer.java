/*
 * A growable byte buffer: each write copies the data into a new, longer array, and each read
 * advances a start index through it.
 */
package buffer;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Buffer {
    private byte[] data = new byte[0];
    private int start;

    private void append(byte[] bytes) {
        byte[] next = Arrays.copyOf(this.data, this.data.length + bytes.length);
        System.arraycopy(bytes, 0, next, this.data.length, bytes.length);
        this.data = next;
    }

    public Buffer writeByte(int b) {
        append(new byte[]{(byte) b});
        return this;
    }

    public Buffer writeUtf8(String s) {
        append(s.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /**
     * substring takes the begin index inclusive and the end index exclusive, so (1, 3, "abcd")
     * writes "bc".
     */
    public Buffer writeUtf8Range(int beginIndex, int endIndex, String s) {
        return writeUtf8(s.substring(beginIndex, endIndex));
    }

    public byte readByte() throws EOFException {
        // Reading past the last byte throws EOFException and leaves start where it was.
        if (this.start >= this.data.length) {
            throw new EOFException();
        }
        return this.data[this.start++];
    }

    /**
     * Returns every unread byte and then empties the buffer, so the next read throws until more is
     * written.
     */
    public ByteString readByteString() {
        ByteString result = new ByteString(Arrays.copyOfRange(this.data, this.start, this.data.length));
        this.data = new byte[0];
        this.start = 0;
        return result;
    }
}
