/*
 * Holds one mutable static int, initMarker, shared across the process.
 */
package app.lang;

public final class ResultHelper {
    public static int initMarker;
}
