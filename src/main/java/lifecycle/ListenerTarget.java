/*
 * A single-method interface for unregistering a StartStopListener.
 */
package lifecycle;

public interface ListenerTarget {
    void removeListener(StartStopListener listener);
}
