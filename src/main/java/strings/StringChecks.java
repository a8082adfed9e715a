/*
 * Null-tolerant blank test: null, empty and whitespace-only strings count as blank.
 */
package strings;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String s) {
        return s == null || StringsKt.isBlank(s);
    }
}
