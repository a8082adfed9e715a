package app.pdf

import androidx.lifecycle.ViewModel
import app.core.holder.DocumentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// View model of the merge page: the files to merge, in order, and the output path.
open class ItemClickListener : ViewModel() {
    @JvmField var selectedFiles: List<DocumentItem>? = null
    @JvmField var outputPath: String? = null

    // the merged file once written and media-scanned, or null
    suspend fun merge(): DocumentItem? = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<DocumentItem?> { cont -> launch { PdfMergeScanAction(cont) } }
    }
}
