/*
 * No-argument action for the PDF viewer chosen by id. Ids 0 and 1 each report a search event
 * through the page, and id 2 opens the load page. Id 3 and every unlisted id, negative ones
 * included, act as a back press, so an unknown id leaves the screen rather than failing. Every
 * branch returns Unit.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import strings.StringDecoder;

public final class PdfViewerActions implements Function0 {
    public final int id;
    public final PDFViewerPage viewer;
    public PdfViewerActions(PDFViewerPage pDFViewerPage, int i) {
        this.id = i;
       this.viewer = pDFViewerPage;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        PDFViewerPage pdfViewerPage = this.viewer;
        switch (i) {
            case 0:
                int i2 = PDFViewerPage.DEFAULT_FLAG;
                pdfViewerPage.reportSearchEvent(StringDecoder.decode(""));
                break;
            case 1:
                int i3 = PDFViewerPage.DEFAULT_FLAG;
                pdfViewerPage.reportSearchEvent(StringDecoder.decode(""));
                break;
            case 2:
                int i4 = PDFViewerPage.DEFAULT_FLAG;
                pdfViewerPage.openLoadPage();
                break;
            case 3:
            default:
                pdfViewerPage.onBackPressed();
                break;
        }
        return unit;
    }
}
