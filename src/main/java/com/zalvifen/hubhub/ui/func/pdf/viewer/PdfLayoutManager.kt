/*
 * Horizontal by default, this layout manager scrolls only along its current orientation, and only
 * while the viewer page's isScrollEnabled is true; g1 switches the orientation.
 */
package com.zalvifen.hubhub.ui.func.pdf.viewer

import androidx.recyclerview.widget.LinearLayoutManager

// Thumbnail strip; it scrolls while the page allows scrolling.
class PdfLayoutManager(val viewerPage: PDFViewerPage) : LinearLayoutManager(viewerPage, HORIZONTAL, false) {
    fun g1(orientation: Int) {
        setOrientation(orientation)
    }

    override fun canScrollHorizontally() = viewerPage.isScrollEnabled && orientation == HORIZONTAL

    override fun canScrollVertically() = viewerPage.isScrollEnabled && orientation == VERTICAL
}
