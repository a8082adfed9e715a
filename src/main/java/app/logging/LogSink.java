/*
 * Receives a level or event code, a tag and a message to forward.
 */
package app.logging;

public interface LogSink {
    void forward(int level, String tag, String message);
}
