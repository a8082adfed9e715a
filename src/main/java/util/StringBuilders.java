/*
 * StringBuilder shortcuts: startWith seeds a builder and create joins five pieces, so ("w=", 3, ",
 * h=", 4, ")") gives "w=3, h=4)". appendAndClose adds a boolean and an end character and returns
 * the string.
 */
package util;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder create(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }
}
