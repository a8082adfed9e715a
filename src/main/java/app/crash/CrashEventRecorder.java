package app.crash;

import android.os.Bundle;

// Records crash events to an analytics logger (nothing remote).
public final class CrashEventRecorder {
    public final EventLogger eventLogger;

    public CrashEventRecorder(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    public interface EventLogger {
        void logEvent(Bundle bundle);
    }
}
