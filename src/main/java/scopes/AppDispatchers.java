/*
 * Shared handle to the IO coroutine dispatcher for background work.
 */
package scopes;

public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private AppDispatchers() {
    }
}
