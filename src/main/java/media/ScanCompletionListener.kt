/*
 * Passes each media scan's path and uri, either of which may be null, to a Kotlin function.
 */
package media

import android.media.MediaScannerConnection
import android.net.Uri

open class ScanCompletionListener(@JvmField val callback: (String?, Uri?) -> Unit) :
    MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        callback(path, uri)
    }
}
