package app.pdf

import android.net.Uri
import app.core.holder.DocumentItem
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

open class MergeScanCallback(
    @JvmField val owner: Any?,
    @JvmField val item: DocumentItem?,
    @JvmField val continuation: Continuation<DocumentItem?>,
    @JvmField val kind: Int
) : (String?, Uri?) -> Unit {

    // the scan reports once the output file is known to the media store
    override fun invoke(path: String?, uri: Uri?) {
        val cont = continuation
        if (cont is CancellableContinuation<DocumentItem?> && !cont.isActive) return
        cont.resume(item)
    }
}
