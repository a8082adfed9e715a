/*
 * Throws when the value is null, by way of Preconditions.
 */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void requireValue(Object value) {
        Preconditions.checkNotNull(value);
    }
}
