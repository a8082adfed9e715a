/*
 * Wraps FileObserver for one directory. Its mask covers creation, deletion, both move directions
 * and files closed after writing. Each event forwards its code, the directory and the relative
 * name to the sink.
 */
package app.observer;

import android.os.FileObserver;

import java.io.File;

import app.logging.LogSink;

// Watches one folder and hands each change on to the sink (event, folder, name).
public final class FileObserverEvent extends FileObserver {
    public final String directory;
    public final LogSink sink;

    public FileObserverEvent(String directory, LogSink sink) {
        super(new File(directory), FileObserver.CREATE | FileObserver.DELETE | FileObserver.MOVED_FROM | FileObserver.MOVED_TO | FileObserver.CLOSE_WRITE);
        this.directory = directory;
        this.sink = sink;
    }

    @Override
    public final void onEvent(int event, String path) {
        // With a null sink, events are dropped; watching itself begins only once startWatching is
        // called.
        if (this.sink != null) {
            this.sink.forward(event, this.directory, path);
        }
    }
}
