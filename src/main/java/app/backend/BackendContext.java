package app.backend;

import android.content.Context;

import app.time.TimeSource;

// What a transport backend is created with: the context and its two clocks.
public final class BackendContext {
    public final Context context;
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;

    public BackendContext(Context context, TimeSource wallClock, TimeSource monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
