/*
 * Launches a coroutine in the given scope with either the given context or none. A null context,
 * or a mask with its lowest bit set, means the empty context.
 */
package com.facebook.appevents

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Kotlin, so that Kotlin callers can hand x() a Function2 coroutine object or a suspend lambda.
@Suppress("UNCHECKED_CAST")
object j_2 {
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(contextOf(context, mask), block = block as suspend CoroutineScope.() -> Unit)

    /**
     * Both overloads erase to the same JVM signature, so this one is named xSuspend for Java.
     */
    @JvmStatic
    @JvmName("xSuspend")
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(contextOf(context, mask), block = block)

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (context == null || mask and 1 != 0) EmptyCoroutineContext else context
}
