/*
 * Shared handle to the main-thread coroutine dispatcher.
 */
package scopes;

public final class MainDispatcher {
    public static final kotlinx.coroutines.MainCoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcher() {
    }
}
