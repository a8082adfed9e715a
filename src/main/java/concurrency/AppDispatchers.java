/*
 * Exposes the kotlinx.coroutines IO dispatcher as a static field for Java.
 */
package concurrency;

public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private AppDispatchers() {
    }
}
