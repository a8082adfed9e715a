/*
 * A ReadyListener whose onReady does nothing.
 */
package impl;

import events.ReadyListener;

public class ReadyListenerImpl implements ReadyListener {
    public void onReady() {
    }
}
