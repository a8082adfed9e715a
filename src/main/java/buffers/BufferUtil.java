/*
 * A static helper that writes a ByteBuffer to a file, replacing the file's contents.
 */
package buffers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class BufferUtil {
    private BufferUtil() {
    }

    // Writes the whole buffer to the file.
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        // Rewinds so the write starts at the first byte whatever the caller's position; the limit
        // still bounds it.
        buffer.position(0);
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            FileChannel channel = raf.getChannel();
            channel.write(buffer);
            // Drops old content past the written end, so a longer earlier file leaves no tail.
            channel.truncate(channel.position());
            channel.force(false);
        } finally {
            raf.close();
            // Runs even when the write fails, leaving the buffer rewound.
            buffer.position(0);
        }
    }
}
