/*
 * Holds one PDF viewer page, fixed when the object is built.
 */
package pages;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public class PageHost {
    public final PDFViewerPage viewerPage;

    public PageHost(PDFViewerPage viewerPage) {
        this.viewerPage = viewerPage;
    }
}
