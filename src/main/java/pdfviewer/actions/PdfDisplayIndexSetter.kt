/*
 * A callback taking an Int that moves the viewer's page view to that index; it does nothing when
 * no page view exists, and any exception is only printed.
 */
package pdfviewer.actions

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage

class PdfDisplayIndexSetter(private val viewer: PDFViewerPage) : (Int) -> Unit {
    override fun invoke(targetIndex: Int) {
        val binding = viewer.binding
        val pdfView = binding.pdfView
        try {
            val pageView = pdfView.pageView
            if (pageView != null) {
                pageView.setDisplayedViewIndex(targetIndex)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
