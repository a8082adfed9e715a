/*
 * Marker for a ready callback; it declares no methods.
 */
package events;

public interface ReadyListener {
}
