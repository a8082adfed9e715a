/*
 * Maps each Kind ordinal to a switch case number: PRIMARY to 1, TERTIARY to 2, SECONDARY to 3, and
 * 0 for any other constant.
 */
package options;

import kinds.Kind;

/** Ordinal lookup table used by switches over {@link Kind}. */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$kinds$Kind;

    static {
        // Each entry is set in its own try, so a constant missing at runtime leaves its slot at 0
        // without losing the others.
        int[] iArr = new int[Kind.values().length];
        try {
            iArr[Kind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Kind.TERTIARY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[Kind.SECONDARY.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$kinds$Kind = iArr;
    }
}
