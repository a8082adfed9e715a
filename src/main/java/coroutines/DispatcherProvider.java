/*
 * Exposes the kotlinx.coroutines IO dispatcher to Java under the name background.
 */
package coroutines;

public final class DispatcherProvider {
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
