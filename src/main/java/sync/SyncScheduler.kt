/*
 * A shared scope on Dispatchers.Default whose SupervisorJob keeps one child's failure from
 * cancelling the others.
 */
package sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object SyncScheduler {
    @JvmStatic
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
