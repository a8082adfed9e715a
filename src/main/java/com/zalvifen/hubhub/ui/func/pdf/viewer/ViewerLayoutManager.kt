package com.zalvifen.hubhub.ui.func.pdf.viewer

import androidx.recyclerview.widget.LinearLayoutManager

// Vertical list whose scrolling follows the page's scroll flag.
class ViewerLayoutManager(val viewerPage: PDFViewerPage) : LinearLayoutManager(viewerPage, VERTICAL, false) {
    override fun canScrollVertically() = viewerPage.isScrollEnabled
    override fun canScrollHorizontally() = false
}
