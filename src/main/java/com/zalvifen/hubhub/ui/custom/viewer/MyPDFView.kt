/*
 * Hosts a PDF view. Opening a file path or a Uri builds a PdfDocumentSession, then replaces this
 * frame's children with a new PdfTouchView pager fed by a PageAdapter. Search results, annotation
 * tool type and touch mode are later pushed into each page view the adapter currently holds. The
 * toolbar listener and the last search result are kept in fields so they can be applied again
 * after a document is opened or the view is reset.
 */
package com.zalvifen.hubhub.ui.custom.viewer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.holder.DocumentItem
import app.pdf.drawing.PageAdapter
import app.pdf.drawing.PdfTouchView
import app.pdf2.AnnotationQuery
import app.pdf2.PdfDocumentSession
import app.pdf2.ToolbarListener
import app.pdftext.SearchResult
import app.reader.DocumentReaderView
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import kotlinx.coroutines.delay
import listener.PageListener
import pageview.PageView
import pdfviewer.actions.ViewerListener
import t6.EditType
import t6.PageStatus
import t6.ToolType
import t6.TouchMode

class MyPDFView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PageListener {

    constructor(context: Context) : this(context, null)

    @JvmField
    var pageView: PdfTouchView? = null

    @JvmField
    var readerView: DocumentReaderView? = null

    var session: PdfDocumentSession? = null
    var pageAdapter: PageAdapter? = null
    private var toolbarListener: ToolbarListener? = null
    private var searchResult: SearchResult? = null
    private var toolType = ToolType.HIGHLIGHT

    val core: PdfDocumentSession?
        get() = session

    /**
     * Gives 0 while no pager exists.
     */
    val currentPage: Int
        get() = pageView?.displayedViewIndex ?: 0

    fun loadFileRecord(document: DocumentItem, password: String?, listener: com.bumptech.glide.PageLoadCallback?, callback: Any?) {
        // A null or empty password falls back to the one stored on the document.
        val key = if (password.isNullOrEmpty()) document.password else password
        open(AnnotationQuery(document.path), key, document.path, listener, callback)
    }

    fun loadUri(uri: Uri, password: String?, listener: com.bumptech.glide.PageLoadCallback?, callback: Any?) {
        open(AnnotationQuery(context, uri), password, uri.toString(), listener, callback)
    }

    private fun open(query: AnnotationQuery, password: String?, path: String, listener: com.bumptech.glide.PageLoadCallback?, callback: Any?) {
        // Any failure while opening, including a wrong password, is reported to the listener and
        // leaves the previous session and views in place.
        val opened = try {
            PdfDocumentSession().also {
                OpenDocumentJobRunner.open(it, query, password)
                it.path = path
            }
        } catch (e: Throwable) {
            listener?.onLoadFailed(e)
            return
        }
        session = opened
        // Applies a toolbar listener that was set before the document was opened.
        opened.sessionState = toolbarListener
        val pager = PdfTouchView(context)
        val page = context as? PDFViewerPage
        // The viewer listener is attached only when this view is hosted in a PDFViewerPage.
        if (page != null) {
            pager.setListener(ViewerListener(page))
        }
        val adapter = PageAdapter(context, opened, this)
        pageAdapter = adapter
        // Drops any earlier pager before the new one is added.
        removeAllViews()
        addView(pager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pager.setAdapter(adapter)
        pageView = pager
        readerView = pager
        listener?.onLoadResult(true, false, path)
        // Runs the callback when it is a Runnable or a Kotlin no-argument function; any other
        // value is ignored.
        when (callback) {
            is Runnable -> callback.run()
            is Function0<*> -> callback.invoke()
        }
    }

    fun setListener(listener: ToolbarListener?) {
        toolbarListener = listener
        session?.sessionState = listener
    }

    fun setPdfSearchResult(result: SearchResult?) {
        searchResult = result
        // Without an adapter the result is only stored, and resetView applies it once an adapter
        // exists.
        val adapter = pageAdapter ?: return
        adapter.searchBoxes = result
        // Updates only the page views the adapter currently holds, after also setting the
        // adapter's own field.
        for (i in 0 until adapter.pageViews.size()) {
            adapter.pageViews.valueAt(i).searchBoxes = result
        }
    }

    fun clearSearchHighlight() {
        setPdfSearchResult(null)
    }

    fun resetView() {
        val adapter = pageAdapter ?: return
        for (i in 0 until adapter.pageViews.size()) {
            adapter.pageViews.valueAt(i).searchBoxes = searchResult
        }
        pageView?.requestLayout()
    }

    fun refresh() {
        pageAdapter?.refresh()
    }

    fun refreshLayout() {
        pageView?.requestLayout()
    }

    fun setPageStatus(status: PageStatus) {
        pageView?.mode = when (status) {
            PageStatus.HORIZONTAL -> TouchMode.SELECT
            PageStatus.VERTICAL -> TouchMode.DRAW
            else -> TouchMode.NORMAL
        }
        // DEFAULT also wipes the strokes and highlights from the touch layer of every held page.
        if (status == PageStatus.DEFAULT) {
            clearTouchLayers()
        }
    }

    fun setEditType(type: EditType?) {
        // A null edit type maps to ink.
        toolType = when (type) {
            EditType.RIGHT -> ToolType.HIGHLIGHT
            EditType.LEFT -> ToolType.UNDERLINE
            EditType.TOP -> ToolType.STRIKE_OUT
            else -> ToolType.INK
        }
        val adapter = pageAdapter ?: return
        for (i in 0 until adapter.pageViews.size()) {
            adapter.pageViews.valueAt(i).touchLayer?.type = toolType
        }
    }

    private fun clearTouchLayers() {
        val adapter = pageAdapter ?: return
        for (i in 0 until adapter.pageViews.size()) {
            adapter.pageViews.valueAt(i).touchLayer?.let {
                it.strokes = null
                it.highlights = null
                it.invalidate()
            }
        }
    }

    /**
     * True whenever a session exists and page is not negative; no upper bound is checked, so page
     * 999 counts too.
     */
    fun hasText(page: Int): Boolean = session != null && page >= 0

    fun isPageEnabled(page: Int): Boolean = hasText(page)

    suspend fun checkPermission() {
        clearTouchLayers()
        refresh()
    }

    suspend fun waitUntilReady() {
        // Polls every 50 ms until a document is open and the view has been laid out with a width.
        // It has no timeout but ends if its coroutine is cancelled.
        while (session == null || width == 0) {
            delay(50)
        }
    }

    internal object OpenDocumentJobRunner {
        fun open(session: PdfDocumentSession, query: AnnotationQuery, password: String?) {
            // Runs the open job's body directly on the calling thread instead of launching it.
            app.pdf2.OpenDocumentJob(session, password, query, "", null).invokeSuspend(Unit)
            val document = session.document ?: throw IllegalStateException()
            // A null password is tried as an empty string. A missing document and a failed
            // authentication both throw, and open() reports them.
            if (document.needsPassword() && !document.authenticatePassword(password ?: "")) {
                throw SecurityException()
            }
        }
    }
}
