/*
 * Runs the callable at once under a lock and wraps its result in a completed Task.
 */
package reports

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable

class ReportWorker {
    @Synchronized
    fun submit(callable: Callable<*>): Task<*> = Tasks.forResult(callable.call())
}
