/*
 * Joins two strings; a null for either argument throws NullPointerException.
 */
package app.strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a.concat(b);
    }
}
