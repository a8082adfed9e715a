package tasks

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Work held back until the app's start is done; StartupInitializer(14) runs it on the background scope.
object BackgroundTasks {
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    val pending = ConcurrentLinkedQueue<suspend () -> Unit>()

    suspend fun runPending() {
        while (true) {
            val task = pending.poll() ?: break
            try {
                task()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
