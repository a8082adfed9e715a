/*
 * Runnable that passes its stored status to the callback's onTypefaceRequestFailed when run.
 */
package runnables

import callbacks.ResultCallback

class StatusRunnable(
    @JvmField val owner: Any?,
    @JvmField val callback: ResultCallback,
    @JvmField val status: Int,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        callback.onTypefaceRequestFailed(status)
    }
}
