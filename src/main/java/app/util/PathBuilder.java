/*
 * Creates a StringBuilder seeded with the given text; the class has no instances.
 */
package app.util;

public final class PathBuilder {
    private PathBuilder() {
    }

    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }
}
