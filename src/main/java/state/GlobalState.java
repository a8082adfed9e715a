/*
 * Holds one process-wide ReadyListener, volatile so a write on one thread is seen on others.
 */
package state;

import events.ReadyListener;

public final class GlobalState {
    public static volatile ReadyListener readyListener;

    private GlobalState() {
    }
}
