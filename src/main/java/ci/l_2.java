package ci;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    // indexOf(string, startIndex = 0, ignoreCase = false); mask bits 2 and 4 mark the defaulted ones
    public static int T(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    // lastIndexOf(string) with the default start index and case
    public static int X(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static boolean i0(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
