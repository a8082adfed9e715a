/*
 * Builds toString text piece by piece. appendValue writes a value and then the next label, and
 * appendClosing writes the last value and a closing character and returns the whole string. A
 * builder started with "Item(id=", then appendValue(b, 7, ", n=") and appendClosing(b, "x", ')'),
 * gives "Item(id=7, n=x)".
 */
package text;

// toString() helpers: a value followed by the next label.
public final class TextUtilsHelper {
    private TextUtilsHelper() {
    }

    public static void appendValue(StringBuilder builder, Object value, String next) {
        builder.append(value);
        builder.append(next);
    }

    public static void appendValue(StringBuilder builder, int value, String next) {
        builder.append(value);
        builder.append(next);
    }

    public static void appendValue(StringBuilder builder, long value, String next) {
        builder.append(value);
        builder.append(next);
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
