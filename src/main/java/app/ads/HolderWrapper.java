/*
 * Wraps one EventTracker and exposes the same instance as both holder and tracker.
 */
package app.ads;

public final class HolderWrapper {
    public final EventTracker holder;
    public final EventTracker tracker;

    public HolderWrapper(EventTracker event) {
        holder = event;
        tracker = event;
    }

}
