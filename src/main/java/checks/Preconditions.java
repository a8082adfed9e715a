/*
 * Forwards to Kotlin's Intrinsics.checkNotNull, which throws NullPointerException on null.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
