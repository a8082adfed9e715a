/*
 * Holds Dispatchers.IO twice, once as a dispatcher and once as a coroutine context, for launching
 * blocking work.
 */
package ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ButtonClickListener {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val scopeContext: CoroutineContext = Dispatchers.IO
}
