package app.tasks

import app.pdf.thumbs.ThumbnailAdapter
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage

// Brings the thumbnail strip and the pager to the page the document was left at
class ThumbnailScroller(private val adapter: ThumbnailAdapter, private val page: Int, private val viewer: PDFViewerPage, private val kind: Int) : Runnable {
    override fun run() {
        if (viewer.isFinishing) return
        val binding = viewer.binding
        val count = binding.pdfView.session?.pageCount ?: 0
        if (count == 0) return
        val target = Math.max(0, Math.min(page, count - 1))
        adapter.selectPage(target, binding.thumbnailList)
        binding.pdfView.pageView?.setDisplayedViewIndex(target)
        viewer.updatePageIndicator(target + 1, count)
    }
}
