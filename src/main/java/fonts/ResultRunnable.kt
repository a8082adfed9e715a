/*
 * A Runnable that hands a typeface, possibly null, to the callback when run, so the delivery can
 * be posted elsewhere.
 */
package fonts

import android.graphics.Typeface
import callbacks.ResultCallback

class ResultRunnable(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val callback: ResultCallback,
    @JvmField val value: Typeface?
) : Runnable {
    override fun run() {
        callback.onTypefaceRetrieved(value)
    }
}
