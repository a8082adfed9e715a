/*
 * Holds a Context and a PreloadConfig for one preload, plus the callbacks to notify. addCallback
 * skips null and keeps duplicates.
 */
package store;

import android.content.Context;

import config.PreloadConfig;
import preload.PreloadCallback;

import java.util.concurrent.CopyOnWriteArrayList;

// One preload under way, and who waits for it.
public final class PreloadSession {
    public final Context context;
    public final PreloadConfig config;
    /**
     * Copy-on-write, so iteration works on a snapshot and a callback added mid-notification
     * doesn't throw.
     */
    public final CopyOnWriteArrayList<PreloadCallback> callbacks = new CopyOnWriteArrayList<>();

    public PreloadSession(Context context, PreloadConfig config) {
        this.context = context;
        this.config = config;
    }

    public void addCallback(PreloadCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
