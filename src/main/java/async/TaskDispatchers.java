/*
 * Exposes the coroutine IO dispatcher as a Java static field.
 */
package async;

public final class TaskDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
