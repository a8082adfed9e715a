/*
 * Exposes Dispatchers.IO as background, a dispatcher for blocking work.
 */
package tasks;

public final class TaskDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
