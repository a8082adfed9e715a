/*
 * Creates a StringBuilder that starts with the given text.
 */
package app.text;

public final class TextBuilders {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
