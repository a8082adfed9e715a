package androidx.work;

import java.util.concurrent.TimeUnit;

import app.keepalive.AliveWorker;

// The app's periodic work request: AliveWorker every 15 units of the given time unit.
public final class x_2 extends PeriodicWorkRequest.Builder {
    public x_2(TimeUnit unit) {
        super(AliveWorker.class, 15L, unit);
    }
}
