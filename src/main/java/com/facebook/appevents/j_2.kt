package com.facebook.appevents

import androidx.core.util.Pools
import com.bumptech.glide.util.pool.FactoryPools
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Kotlin, so that Kotlin callers can hand x() a suspend lambda; Java calls the @JvmStatic members.
@Suppress("UNCHECKED_CAST")
object j_2 {
    @JvmStatic
    fun I(result: Any?) = ResultChecks.throwOnFailure(result)

    @JvmStatic
    fun l(exception: Throwable): Any = ResultChecks.createFailure(exception)

    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(contextOf(context, mask), block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    @JvmName("xSuspend")
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(contextOf(context, mask), block = block)

    @JvmStatic
    @JvmName("xSuspend")
    fun x(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun f(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int): Deferred<Any?> =
        scope.async(contextOf(context, mask), block = block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun M(continuation: Continuation<Any?>, context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun m(millis: Long, continuation: Continuation<Unit>): Any? =
        suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun i(jobOrScope: Any?) {
        when (jobOrScope) {
            is Job -> jobOrScope.cancel(null)
            is CoroutineScope -> jobOrScope.cancel(null)
        }
    }

    @JvmStatic
    fun <T> y(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> z(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> A(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)

    @JvmStatic
    fun <T : FactoryPools.Poolable> G(size: Int, factory: FactoryPools.Factory<T>): Pools.Pool<T> =
        FactoryPools.threadSafe(size, factory)

    @JvmStatic
    fun G(size: Int, factory: pools.PoolFactory): sync.Pool = factory.newPool(size)

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (context == null || mask and 1 != 0) EmptyCoroutineContext else context
}
