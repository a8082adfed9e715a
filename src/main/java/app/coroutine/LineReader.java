/*
 * Reads an InputStream line by line into a list of strings, dropping the line terminators.
 */
package app.coroutine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

// Reads a stream's lines
public class LineReader {
    /**
     * The continuation is not used, so reading blocks the calling thread; a null input gives an
     * empty list, and an IOException surfaces as a RuntimeException.
     */
    public Object readLines(Object input, Continuation continuation) {
        List<String> lines = new ArrayList<>();
        if (input == null) {
            return lines;
        }
        try {
            // A non-InputStream argument fails at this cast, and bytes decode with the platform
            // default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader((InputStream) input));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return lines;
    }
}
