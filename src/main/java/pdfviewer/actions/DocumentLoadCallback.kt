package pdfviewer.actions

import app.core.holder.DocumentItem
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage

// Run once the viewer has the document open: the text tools follow the shown page
class DocumentLoadCallback(private val page: PDFViewerPage, private val document: DocumentItem?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val binding = page.binding
        binding.editBar.setTextToolEnable(binding.pdfView.isPageEnabled(binding.pdfView.currentPage))
    }
}
