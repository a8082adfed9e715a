/*
 * Passes the path-and-Uri callback straight to ScanCompletionListener and adds nothing of its own.
 */
package app.fileops

import android.net.Uri
import media.ScanCompletionListener

class ScanListener(callback: (String?, Uri?) -> Unit) : ScanCompletionListener(callback)
