package app.fileops

import android.media.MediaScannerConnection
import android.net.Uri

// Runs the given action when a media scan finishes
class DefaultSettings(private val action: () -> Any?) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        action()
    }
}
