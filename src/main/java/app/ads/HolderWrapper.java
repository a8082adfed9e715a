package app.ads;

public final class HolderWrapper {
    public final EventTracker holder;

    public HolderWrapper(EventTracker event) {
        holder = event;
    }

}
