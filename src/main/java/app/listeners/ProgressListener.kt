/*
 * Two callbacks: one when a progress indicator shows, one when it is dismissed.
 */
package app.listeners

interface ProgressListener {
    fun onShow()

    fun onDismiss()
}
