/*
 * Forwards each log call to whatever sink the scanner currently holds in its listener field, and
 * drops the call when that field is null.
 */
package app.filewatch;

import app.logging.LogSink;

public final class ListenerForwarder implements LogSink {

    public final StorageScanner scanner;

    public ListenerForwarder(StorageScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void forward(int level, String tag, String message) {
        LogSink logger = scanner.listener;
        if (logger != null) {
            logger.forward(level, tag, message);
        }
    }
}
