/*
 * Holds the coroutines Default dispatcher for work off the main thread.
 */
package ei;

public final class DispatcherHolder {
    public static final kotlinx.coroutines.CoroutineDispatcher worker = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
