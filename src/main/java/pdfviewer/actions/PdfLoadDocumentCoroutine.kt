/*
 * Loads a PDF into the viewer page from either a DocumentItem or a Uri, then wires up the page's
 * UI. It sets the edit button, the thumbnail list with its layout manager and adapter, the page
 * indicator, the listeners and the title. It can also schedule delayed runnables for thumbnail
 * scrolling and for a prompt gated by a preference flag. PdfLoadDocumentCoroutine wraps this
 * extension so it can run as a suspend block on a CoroutineScope.
 */
package pdfviewer.actions

import android.net.Uri
import android.view.View
import app.common.util.UiUtils
import app.core.holder.DocumentItem
import app.fileops.PrefStore
import app.pdf.thumbs.ThumbnailAdapter
import app.tasks.ThumbnailScroller
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.zalvifen.hubhub.ui.func.pdf.viewer.PdfLayoutManager
import strings.StringDecoder

suspend fun PDFViewerPage.loadPdfDocument(
    doc: DocumentItem?,
    displayName: String?,
    flags: Uri?
) {
    // A DocumentItem wins over the Uri, and only that path attaches a DocumentLoadCallback. With
    // neither, nothing is loaded, but all the UI setup below still runs.
    if (doc != null) {
        StringDecoder.decode("") + doc.path
        binding.pdfView.loadFileRecord(doc, displayName, activityListener, DocumentLoadCallback(this, doc, 0))
    } else if (flags != null) {
        StringDecoder.decode("") + flags.path
        binding.pdfView.loadUri(flags, displayName, activityListener, null)
    } else {
        StringDecoder.decode("")
    }
    StringDecoder.decode("")
    val b = binding
    // Edit button visibility follows the negation of viewModel().editable.
    b.editButton.apply { visibility = UiUtils.visibilityOf(!viewModel().editable) }
    val layoutMgr = PdfLayoutManager(this)
    layoutMgr.g1(0)
    b.thumbnailList.layoutManager = layoutMgr
    val adapter = ThumbnailAdapter(doc, flags, isLandscape, displayName, this@loadPdfDocument)
    b.thumbnailList.adapter = adapter
    // old is the file's pageCount, or 0 without a document. For example, pageCount 12 gives an
    // indicator value of 13 and hands 12 to the ThumbnailScroller.
    val old = (doc?.file?.pageCount ?: 0)
    val newName = old + 1
    updatePageIndicator(newName, b.pdfView.session?.pageCount ?: 0)
    adapter.pageState = DetailFragment(this)
    // Posting with a 500 ms delay makes the scroll run after this setup has returned and the list
    // has its adapter.
    b.root.postDelayed(ThumbnailScroller(adapter, old, this@loadPdfDocument, 3), 500L)
    presenter = adapter
    // This is a second DetailFragment instance, separate from the one set as the adapter's
    // pageState.
    val pfb = DetailFragment(this)
    b.pdfView.setListener(pfb)
    if (doc != null) {
        b.pageLabel.setTextAppearance(this@loadPdfDocument, R.style.h9)
        title = doc.label
    }
    // The delayed PdfViewerRunnable in mode 1 is posted only while the edit button is visible and
    // the PrefStore flag, default false, is still false.
    if (b.editButton.visibility == View.VISIBLE) {
        val menuShown by PrefStore(StringDecoder.decode(""), false)
        if (!menuShown) {
            b.root.postDelayed(PdfViewerRunnable(this@loadPdfDocument, 1), 500L)
        }
    }
}

/**
 * Adapts loadPdfDocument to a suspend block on a CoroutineScope, forwarding password into the
 * displayName argument and uri into flags.
 */
class PdfLoadDocumentCoroutine(
    private val document: DocumentItem?,
    private val page: PDFViewerPage,
    private val password: String?,
    private val uri: Uri?,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = page.loadPdfDocument(document, password, uri)
}
