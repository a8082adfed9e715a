/*
 * Searches every page of the open PDF session for a text and stores the hits on the PDF view. It
 * then switches to the main dispatcher to run UpdatePageViewCoroutine with the result, or with
 * null when no search ran. PdfSearchCoroutine wraps the search as a suspend block on a
 * CoroutineScope.
 */
package pdfviewer.actions

import android.text.TextUtils
import app.dialogs.CenteredDialog
import app.pdftext.PdfSearchResult
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.artifex.mupdf.fitz.Quad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PDFViewerPage.searchPdf(
    text: String?,
    controller: CenteredDialog
) {
    val b = binding
    val pdfView = b.pdfView
    var result: PdfSearchResult? = null
    // A null or empty text, or no open session, skips the scan and leaves result null for the UI
    // step.
    if (pdfView.session != null && !TextUtils.isEmpty(text)) {
        val tempResults = PdfSearchResult()
        var searchTime = 0
        val total = pdfView.session!!.pageCount
        while (searchTime < total) {
            val session = pdfView.session!!
            // showPage changes the session's current page and search then runs on it, so holding
            // the session lock keeps the two steps together for code that also synchronizes on the
            // session.
            val quads: Array<out Array<Quad>>? = synchronized(session) {
                // The null check reads the current page before showPage runs, so a null page at
                // this moment skips the index.
                if (session.page == null) {
                    null
                } else {
                    session.showPage(searchTime)
                    session.page!!.search(text)
                }
            }
            // With hits on pages 2 and 5, pages becomes [2, 5] and quads holds two arrays in the
            // same order. The first hit then sets currentPage to 2 and currentMatch to 0.
            if (quads != null && quads.isNotEmpty()) {
                tempResults.pages.add(searchTime)
                tempResults.quads.add(quads)
            }
            searchTime++
        }
        if (tempResults.pages.isNotEmpty()) {
            tempResults.currentPage = tempResults.pages[0]
            tempResults.currentMatch = 0
        }
        // The result is set on the view even when no page matched.
        pdfView.setPdfSearchResult(tempResults)
        result = tempResults
    }
    // The UI update on Main runs in every case, including when no search happened.
    withContext(Dispatchers.Main, UpdatePageViewCoroutine(this, result, controller, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

/**
 * Adapts searchPdf to a suspend block on a CoroutineScope.
 */
class PdfSearchCoroutine(
    private val controller: CenteredDialog,
    private val page: PDFViewerPage,
    private val text: String?,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = page.searchPdf(text, controller)
}
