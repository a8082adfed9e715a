/*
 * A single-method interface for registering a StartStopListener.
 */
package lifecycle;

public interface ListenerSource {
    void addListener(StartStopListener listener);
}
