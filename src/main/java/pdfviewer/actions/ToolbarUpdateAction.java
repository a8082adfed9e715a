/*
 * Runs one of two toolbar updates, chosen by $sid, for a viewer page and a captured document. Id 0
 * enables or disables the edit bar's text tool depending on whether the PDF view allows the
 * document's page count. Any other id applies the document as the page's source again.
 */
package pdfviewer.actions;

import databinding.PdfViewerBinding;
import app.core.holder.DocumentItem;
import app.file.FileRecord;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class ToolbarUpdateAction implements kotlin.jvm.functions.Function0 {
    public final DocumentItem $current;
    public final int $sid;
    public final PDFViewerPage this$0;

    public ToolbarUpdateAction(PDFViewerPage pDFViewerPage, DocumentItem documentItem, int i) {
        this.$sid = i;
        this.this$0 = pDFViewerPage;
        this.$current = documentItem;
    }

    @Override
    public final Object invoke() {
        // Both branches return this same Unit, so the result carries no information about which
        // update ran.
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        switch (this.$sid) {
            case 0:
                int i = PDFViewerPage.DEFAULT_FLAG;
                PDFViewerPage pDFViewerPage = this.this$0;
                PdfViewerBinding editBinding = (PdfViewerBinding) pDFViewerPage.getBinding();
                PdfViewerBinding viewBinding = (PdfViewerBinding) pDFViewerPage.getBinding();
                FileRecord fileRecord = this.$current.fileRecord;
                Integer pageIndex;
                int intValue;
                // A missing file record or a missing page count falls back to 0, which is then
                // passed to isPageEnabled.
                if (fileRecord != null && (pageIndex = fileRecord.pageCount) != null) {
                    intValue = pageIndex;
                } else {
                    intValue = 0;
                }
                boolean enabled = viewBinding.pdfView.isPageEnabled(intValue);
                editBinding.editBar.setTextToolEnable(enabled);
                return unit2;
            default:
                // Passes null and an empty string as the last two arguments alongside the captured
                // document.
                PDFViewerPage.applyDocumentSource(this.this$0, this.$current, null, "");
                return unit2;
        }
    }
}
