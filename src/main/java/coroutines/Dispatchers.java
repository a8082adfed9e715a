/*
 * Gives Java static access to the kotlinx.coroutines Default, IO and Main dispatchers, read once
 * when the class loads; background and BACKGROUND are the same IO object, and Default is cast to
 * DefaultScheduler.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler Default = (DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
    public static final CoroutineDispatcher background = IO;
    public static final CoroutineDispatcher BACKGROUND = IO;

    private Dispatchers() {
    }
}
