/*
 * Appends a boolean and an end character to sb, returning its text.
 */
package format;

public final class StringUtils {
    private StringUtils() {
    }

    public static String closeWith(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }
}
