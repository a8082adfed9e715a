/*
 * builder returns a new StringBuilder whose initial content is the given text.
 */
package textutil;

public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
