/*
 * Holds one process-wide EventTracker, created when this class is first loaded.
 */
package app.ads;

public abstract class DefaultHolder {
    public static final EventTracker instance = new EventTracker();
}
