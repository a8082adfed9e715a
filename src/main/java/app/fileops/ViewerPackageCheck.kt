/*
 * Checks whether this app is the default handler for an intent built from a decoded action, data,
 * type and category. invoke lets check be called with a CoroutineScope and a Continuation. It
 * starts check in the caller's continuation and returns either its result or the suspension
 * marker.
 */
package app.fileops

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ViewerPackageCheck(private val context: Context) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    constructor(context: Context, continuation: Continuation<*>?) : this(context)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { check() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    suspend fun check(): Boolean {
        val probe = android.content.Intent(StringDecoder.decode(""))
            .setDataAndType(Uri.parse(StringDecoder.decode("")), StringDecoder.decode("")).apply {
                addCategory(StringDecoder.decode(""))
            }

        val match =
            probe.resolveActivityInfo(context.packageManager, PackageManager.MATCH_DEFAULT_ONLY)
        val packageName = match?.packageName

        // When no activity matches, the package is null, so the result is false.
        return context.packageName == packageName
    }
}
