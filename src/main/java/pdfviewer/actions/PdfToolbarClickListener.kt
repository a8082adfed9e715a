/*
 * A single click listener that dispatches on an action code fixed at construction. The codes cover
 * rotating the viewer, opening the search row, closing, showing the action panel, saving, running
 * a search, and starting the edit bar. They also cover hiding or restoring one annotation on the
 * displayed page. Search runs through ShowLoadingCoroutine on the viewer's lifecycle scope. The
 * annotation branches load the current PDFPage, toggle bit 2 of one annotation's flags, report
 * undo and redo state, destroy the page and refresh the view only on change.
 */
package pdfviewer.actions

import android.content.pm.ActivityInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.common.util.UiUtils
import app.comparators.AnnotationComparator
import app.dialogs.ActionPanelFragment
import app.dialogs.CenteredDialog
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.artifex.mupdf.fitz.PDFPage
import kotlinx.coroutines.launch
import pageview.PageView
import strings.StringDecoder

class PdfToolbarClickListener(
    private val viewer: PDFViewerPage,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The requested orientation is the opposite of the current isLandscape value.
            T_ROTATE -> viewer.run {
                requestedOrientation =
                    if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // Shows the search row, hides the first and fourth action icons and fades in the back
            // button. It then posts PdfViewerRunnable in mode 0 to run on a later pass of the main
            // loop.
            T_SEARCH -> {
                val b = viewer.binding
                b.scrollBarPanel.searchLayout.visibility = View.VISIBLE
                b.scrollBarPanel.firstActionIcon.visibility = View.GONE
                b.scrollBarPanel.fourthActionIcon.visibility = View.GONE
                UiUtils.showWithAnimation(b.backButton, viewer.fadeInButton)
                b.root.post(PdfViewerRunnable(viewer, 0))
            }

            T_CLOSE -> viewer.onBackPressed()
            T_ACTIONS -> {
                val doc = viewer.viewModel().lastDocument()
                val b = viewer.binding
                val session = b.pdfView.session
                val pageCount = session?.pageCount ?: 0
                // The panel gets a one-based page number, so pdfView.currentPage 0 is shown as
                // page 1. pageCount is 0 when there is no session.
                val manager = ActionPanelFragment(
                    PdfPrintTask(viewer, doc, pageCount),
                    doc,
                    b.pdfView.currentPage + 1,
                    pageCount,
                    PdfDisplayIndexSetter(viewer),
                    PdfViewerCallback(viewer, 1),
                    viewer.viewModel().editable
                )
                // The two callbacks differ only in mode, 0 or 1, and both hold the manager they
                // are attached to.
                manager.lastCallback = PdfViewerMenuAction(doc, viewer, manager, 0)
                manager.pendingCallback = PdfViewerMenuAction(doc, viewer, manager, 1)
                manager.show(viewer.supportFragmentManager)
            }

            T_SAVE -> {
                val b = viewer.binding
                val session = b.pdfView.session
                val doc = session?.document
                // The load page opens only for a loaded document with unsaved changes; in every
                // other case a toast is shown instead.
                if (doc != null && doc.hasUnsavedChanges()) viewer.openLoadPage()
                else UiUtils.showToast(R.string.nw)
            }

            T_SEARCH_BTN -> {
                val b = viewer.binding
                // The as? cast turns any other service result into null, which skips hiding the
                // keyboard.
                b.pdfView.context.getSystemService(StringDecoder.decode(""))
                    .let { it as? InputMethodManager }?.hideSoftInputFromWindow(b.pdfView.windowToken, 0)
                val query = b.scrollBarPanel.searchInput.text.toString()
                // Each tap creates a new CenteredDialog and passes it with the query to
                // ShowLoadingCoroutine through j_2.x on the lifecycle scope.
                val controller = CenteredDialog(viewer)
                com.facebook.appevents.j_2.x(viewer.lifecycleScope, null, ShowLoadingCoroutine(controller, viewer, query, null), 3)
            }

            T_GOTO -> {
                val b = viewer.binding
                b.editBar.startEdit()
            }

            // Hides one annotation on the displayed page. Among the annotations by the document's
            // author that lack bit 2, it picks the first after sorting with
            // AnnotationComparator(5).
            T_NEXT_ANNOT -> {
                viewer.binding.let { b ->
                    val pageView = b.pdfView.pageView
                    val rendered = pageView?.displayedView
                    if (rendered is PageView) {
                        val currentIndex = rendered.currentPage
                        val document = rendered.document
                        var applied = false
                        try {
                            // A loaded page that is not a PDFPage gives null here, which leaves
                            // applied false.
                            val pdfPage = document.document?.loadPage(currentIndex) as? PDFPage
                            applied = pdfPage?.let { page ->
                                // flag 2 marks an annotation as hidden
                                val changed = page.annotations
                                    ?.filter { it.author == document.author && (it.flags and 2) <= 0 }
                                    ?.sortedWith(AnnotationComparator(5))?.firstOrNull()?.let {
                                        // or sets bit 2 and keeps the other bits, so flags 4
                                        // becomes 6.
                                        it.flags = it.flags or 2
                                        true
                                    } ?: false
                                // Undo and redo state is reported after every attempt on a loaded
                                // page, even when no annotation changed.
                                document.sessionState?.onUndoRedoChanged(document.canUndo(page), document.canRedo(page))
                                page.destroy()
                                changed
                            } ?: applied
                        } catch (e: Exception) {
                        }
                        // The view refreshes only when a flag changed. An exception above skips
                        // the assignment, so applied stays false.
                        if (applied) rendered.refresh()
                    }
                }
            }

            else -> {
                // Any unlisted action code restores an annotation. Among the author's annotations
                // with bit 2 set, the last one after sorting with AnnotationComparator(4) is
                // taken.
                viewer.binding.let { b ->
                    val pageView = b.pdfView.pageView
                    val rendered = pageView?.displayedView
                    if (rendered is PageView) {
                        val currentIndex = rendered.currentPage
                        val document = rendered.document
                        var applied = false
                        try {
                            val pdfPage = document.document?.loadPage(currentIndex) as? PDFPage
                            applied = pdfPage?.let { page ->
                                val changed = page.annotations
                                    ?.filter { it.author == document.author && (it.flags and 2) > 0 }
                                    ?.sortedWith(AnnotationComparator(4))?.lastOrNull()?.let {
                                        // The filter guarantees bit 2 is set, so xor clears it:
                                        // flags 6 becomes 4.
                                        it.flags = it.flags xor 2
                                        true
                                    } ?: false
                                document.sessionState?.onUndoRedoChanged(document.canUndo(page), document.canRedo(page))
                                page.destroy()
                                changed
                            } ?: applied
                        } catch (e: Exception) {
                        }
                        if (applied) rendered.refresh()
                    }
                }
            }
        }
    }

    /**
     * Codes 0 to 7 select the named branches, and no constant exists for the else branch. Any
     * other value, such as 8, takes the annotation-restore path.
     */
    companion object {
        const val T_ROTATE = 0
        const val T_SEARCH = 1
        const val T_CLOSE = 2
        const val T_ACTIONS = 3
        const val T_SAVE = 4
        const val T_SEARCH_BTN = 5
        const val T_GOTO = 6
        const val T_NEXT_ANNOT = 7
    }
}
