/*
 * StringBuilder helpers: start one from two strings, or append two strings to an existing one.
 */
package shared;

import util.StringBuilders;

public final class Snippets {
    private Snippets() {
    }

    public static StringBuilder startWith(String a, String b) {
        return StringBuilders.startWith(a).append(b);
    }

    public static StringBuilder appendPair(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b);
    }
}
