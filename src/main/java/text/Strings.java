/*
 * Null-tolerant blank test by Character.isWhitespace, so " \t" is blank but a no-break space is
 * not.
 */
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
