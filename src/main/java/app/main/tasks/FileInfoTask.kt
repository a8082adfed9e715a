package app.main.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The stored file records, loaded off the main thread for the list
class FileInfoTask(continuation: Continuation<*>?) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { AboutDbLoader().load() }.startCoroutineUninterceptedOrReturn(continuation)
}
