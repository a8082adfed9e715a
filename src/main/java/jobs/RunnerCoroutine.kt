/*
 * Runs the runner's registered tasks one at a time, each awaited before the next, under the
 * continuation it is given.
 */
package jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs the runner's registered tasks in order.
class RunnerCoroutine(val runner: JobRunner, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Looping over a copy lets tasks change the shared list without breaking this loop.
        val block: suspend () -> Unit = { for (task in ArrayList(runner.tasks)) task() }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
