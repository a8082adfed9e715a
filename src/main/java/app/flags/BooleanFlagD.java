/*
 * Immutable holder for one boolean whose equality, hash code and text form all depend only on that
 * value.
 */
package app.flags;

import strings.StringDecoder;

import util.StringBuilders;

public final class BooleanFlagD {
    public final boolean value;

    public BooleanFlagD(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanFlagD)) {
            return false;
        }
        // The instanceof test rejects null and every other class, so a BooleanFlagA holding the
        // same value never equals this one.
        return this.value == ((BooleanFlagD)other).value;
    }

    @Override
    public final int hashCode() {
        // Same constants as Boolean.hashCode, so flags that are equal hash alike.
        return this.value ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder().append(StringDecoder.decode("")), this.value, ')');
    }
}
