/*
 * Handles a Boolean outcome for printing the viewer's PDF. On true it asks the system PrintManager
 * to print through a PdfPrintAdapter built from the captured strings and page total, then closes
 * the document holder. On false it throws a checked Exception without closing the holder.
 */
package pdfviewer.actions;

import android.content.Context;
import android.print.PrintManager;

import app.fileops.PdfDocumentHolder;
import app.fileops.PdfPrintAdapter;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class PrintDocumentAction implements kotlin.jvm.functions.Function1 {
    public final String $cryBinStr;
    public final String $docTitle;
    public final PdfDocumentHolder $holder;
    public final int $total;
    public final PDFViewerPage this$0;

    public PrintDocumentAction(PDFViewerPage pDFViewerPage, String str, String str2, int i, PdfDocumentHolder pdfDocumentHolder) {
        this.this$0 = pDFViewerPage;
        this.$cryBinStr = str;
        this.$docTitle = str2;
        this.$total = i;
        this.$holder = pdfDocumentHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: null fails on unboxing and any other type fails the
        // cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = PDFViewerPage.DEFAULT_FLAG;
        PDFViewerPage pDFViewerPage = this.this$0;
        PdfDocumentHolder pdfDocumentHolder = this.$holder;
        if (booleanValue) {
            Context context = pDFViewerPage.getBaseContext();
            PrintManager printManager = (PrintManager) (context != null ? context.getSystemService(strings.StringDecoder.decode("")) : null);
            // With no base context or no print service, printing is skipped but the holder is
            // still closed.
            if (printManager != null) {
                // The current time in milliseconds serves as the print job name, so prints issued
                // in different milliseconds get distinct names.
                printManager.print(String.valueOf(System.currentTimeMillis()), new PdfPrintAdapter(this.$cryBinStr, this.$docTitle, this.$total), null);
            }
            pdfDocumentHolder.close();
            return kotlin.Unit.INSTANCE;
        }
        throw sneakyThrow(new Exception(strings.StringDecoder.decode("")));
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Exception propagates unchanged while
        // callers see a RuntimeException return type.
        throw (T) thrown;
    }
}
