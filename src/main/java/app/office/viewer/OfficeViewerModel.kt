/*
 * Holds the office viewer's observable state: the current document, a boolean toggle that starts
 * true, and plain path, PDF-tools and source fields. getParams builds a one-entry ordered map
 * keyed by a decoded string, and getExtras returns another map built the same way.
 */
package app.office.viewer

import androidx.lifecycle.ViewModel
import app.core.holder.DocumentItem
import strings.StringDecoder

class OfficeViewerModel : ViewModel() {
    @JvmField
    val stateFlow = ViewerState<DocumentItem?>(null)

    @JvmField
    val flagFlow = ViewerState<Boolean>(true)

    @JvmField
    var documentPath: String = StringDecoder.decode("")

    @JvmField
    var showPdfTools = false

    @JvmField
    var source: String = ""

    /**
     * currentDocument and currentFile return the same object, so a write through one is seen
     * through the other.
     */
    val currentDocument: ViewerState<DocumentItem?>
        get() = stateFlow

    val currentFile: ViewerState<DocumentItem?>
        get() = stateFlow

    val toggleState: ViewerState<Boolean>
        get() = flagFlow

    fun getParams(): LinkedHashMap<String, String> = linkedMapOf(StringDecoder.decode("") to source)

    fun getExtras(): LinkedHashMap<String, String> = getParams()
}
