/*
 * Hosts a PDFViewerPage and reacts to toolbar state changes by enabling or disabling the previous
 * and next buttons of its scroll bar.
 */
package pdfviewer.actions;

import app.pdf2.ToolbarListener;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class DetailFragment extends pages.PageHost implements ToolbarListener {
    public final PDFViewerPage this$0;

    public DetailFragment(PDFViewerPage pDFViewerPage) {
        super(pDFViewerPage);
        this.this$0 = pDFViewerPage;
    }

    /**
     * z controls the previous button and z2 the next one, each set independently of the other.
     */
    public void onStateChanged(boolean z, boolean z2) {
        PDFViewerPage pDFViewerPage = this.this$0;
        PDFViewerPage.bindingOf(pDFViewerPage).scrollBarPanel.prevButton.setEnabled(z);
        PDFViewerPage.bindingOf(pDFViewerPage).scrollBarPanel.nextButton.setEnabled(z2);
    }
}
