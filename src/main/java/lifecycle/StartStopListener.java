/*
 * Callback with a single onStart hook and no matching stop method.
 */
package lifecycle;

public interface StartStopListener {
    void onStart();
}
