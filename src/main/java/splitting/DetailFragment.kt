/*
 * Runs a page-split export for each lambda sent into listUpdateListener. The export turns
 * inputAdTamplate into sorted page numbers and waits on IO for PdfPageExportTask to resume it. It
 * then stores the item in request, calls the lambda, and emits on loadResult whether an item came
 * back. The ad members do nothing except AdSlot recording start.
 */
package splitting

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.holder.DocumentItem
import app.pdf.export.PdfPageExportTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.fragment.DetailFragment as ExportRequest

// View model of the split page: writes the picked pages of splitingFile to expectedOutputFile.
class DetailFragment : ViewModel() {
    @JvmField var request: DocumentItem? = null
    @JvmField var splitingFile: DocumentItem? = null
    @JvmField var expectedOutputFile: String? = null
    @JvmField var inputAdTamplate: List<Pair<String, String>>? = null
    @JvmField var message: String? = null

    /**
     * Replay 1 lets a collector that subscribes after the export still receive the latest outcome.
     */
    val loadResult = MutableSharedFlow<Boolean>(replay = 1)
    val listUpdateListener = MutableSharedFlow<() -> Unit>(replay = 1)
    val adView = AdSlot()

    init {
        // This single collector handles lambdas one at a time, so exports don't overlap, and
        // request is set before the lambda runs so the lambda can read it.
        viewModelScope.launch {
            listUpdateListener.collect {
                val item = exportPages()
                request = item
                it()
                loadResult.emit(item != null)
            }
        }
    }

    private suspend fun exportPages(): DocumentItem? {
        // Each element becomes a page number from a Number or an integer string, and other
        // elements are dropped: [3, "5", "x"] gives [3, 5], and sorting turns [5, 3] into [3, 5].
        @Suppress("UNCHECKED_CAST")
        val picked = (inputAdTamplate as List<Any?>?)?.mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.toIntOrNull() }
        val export = ExportRequest(splitingFile, picked?.sorted(), expectedOutputFile)
        return withContext(Dispatchers.IO) {
            // The child launched in this IO scope runs the task, and the suspension ends only when
            // the task resumes cont, whose value becomes the result.
            suspendCancellableCoroutine<DocumentItem?> { cont -> launch { PdfPageExportTask(export, cont).invoke(this) } }
        }
    }

    // no interstitial is shown here: the networks answer no fill
    suspend fun setInterstitialCallbacks(activity: FragmentActivity) = Unit

    suspend fun loadAdTry1(activity: FragmentActivity) = Unit

    fun showSnackbar(text: String) {
        message = text
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show()
    }

    // the page's native ad slot; nothing fills it
    class AdSlot {
        var started = false
            private set

        fun start() {
            started = true
        }

        fun pause() = Unit

        fun resume() = Unit
    }
}
