/*
 * Viewer callback that only keeps the PDFViewerPage it was built with and exposes it through a
 * getter.
 */
package pdfviewer.actions;

import app.pdf2.ViewerCallback;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class ViewerListener implements ViewerCallback {
    public final PDFViewerPage viewerPage;

    public ViewerListener(PDFViewerPage viewerPage) {
        this.viewerPage = viewerPage;
    }

    public final PDFViewerPage getViewerPage() {
        return this.viewerPage;
    }
}
