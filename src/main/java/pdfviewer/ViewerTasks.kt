/*
 * Helpers for the PDF viewer: an interstitial shown through the default page loader, callbacks for
 * when an ad ends, and coroutine tasks that delay the progress dialog, save file records, or act
 * only while the page is open.
 */
package pdfviewer

import androidx.fragment.app.FragmentActivity
import app.core.holder.DocumentItem
import app.file.FileAboutStore
import app.file.FileRecord
import app.loader.PageLoader
import com.bumptech.glide.PageLoadCallback
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object InterstitialAdHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(activity: FragmentActivity, placement: String, callback: PageLoadCallback, option: Map<*, *>?) {
        // Options that are not a LinkedHashMap reach the loader as null instead of failing the
        // cast.
        PageLoader.DEFAULT.load(activity, placement, callback, option as? LinkedHashMap<String, String>)
    }
}

class AdCallback(private val page: PDFViewerPage, private val kind: Int) : PageLoadCallback() {
    override fun onResult(ok: Boolean, skipped: Boolean, tag: String?) = finish()

    override fun onError(error: Throwable?) = finish()

    private fun finish() {
        // Only kind 1 reacts, cancelling the page's job and showing the progress dialog once;
        // other kinds do nothing.
        if (kind == 1) {
            page.job?.cancel()
            page.progressDialog?.showOnce()
        }
    }
}

// Runs [action] once the ad is done, with no waiting dialog
class ActionAdCallback(private val action: () -> Unit) : PageLoadCallback() {
    override fun onResult(ok: Boolean, skipped: Boolean, tag: String?) = action()

    override fun onError(error: Throwable?) = action()
}

class DialogTimeoutTask(private val page: PDFViewerPage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If this coroutine is cancelled within the 8 seconds, delay throws and the dialog is
        // never shown.
        delay(8000L)
        page.progressDialog?.showOnce()
    }
}

class DocumentOpenedTask(private val document: DocumentItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the document has no stored record, one is built from its name and path.
        FileAboutStore.save(document.fileRecord ?: FileRecord(document.name, document.path))
    }
}

class SaveFileRecordTask(private val record: FileRecord) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileAboutStore.save(record)
    }
}

class StartedActionTask(private val page: PDFViewerPage, private val action: (Any?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The action is skipped once the activity is finishing, and is always passed true.
        if (!page.isFinishing) {
            action(true)
        }
    }
}
