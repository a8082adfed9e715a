/*
 * Prints a viewer document, reporting any failure only as a toast. It first prepares an empty temp
 * folder under the app files directory, then branches on whether the PDF needs a password. A
 * protected file is authenticated and passed to openWithPassword with an output path in that
 * folder and a PrintDocumentAction that continues the job. An unprotected file goes straight to
 * the system PrintManager through a PdfPrintAdapter. A null document, a wrong password and any
 * other exception all end in the catch block.
 */
package pdfviewer.actions;

import android.content.Context;
import android.print.PrintManager;

import app.context.AppContext;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import app.fileops.PdfDocumentHolder;
import app.fileops.PdfPrintAdapter;

import app.core.holder.DocumentItem;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.Unit;

import strings.StringDecoder;

import app.common.util.FormatUtils;
import app.common.util.UiUtils;

public final class PdfPrintTask
implements Function0 {
    public final PDFViewerPage viewer;
    public final DocumentItem document;
    /**
     * Print option passed unchanged to either the PdfPrintAdapter or the PrintDocumentAction.
     */
    public final int invoke;

    public PdfPrintTask(PDFViewerPage pDFViewerPage, DocumentItem document, int i) {
        this.viewer = pDFViewerPage;
        this.document = document;
        this.invoke = i;
    }

    @Override
    public final Object invoke() {
        int printOption = this.invoke;
        int flag = PDFViewerPage.DEFAULT_FLAG;
        final PDFViewerPage pDFViewerPage = this.viewer;
        pDFViewerPage.getClass();
        DocumentItem document = this.document;
        try {
            if (document == null) {
                String message = StringDecoder.decode("");
                throw new Exception(message);
            }
            String name = document.name;
            String path = document.path;
            PdfDocumentHolder holder = new PdfDocumentHolder(path);
            AllDocumnetsHubApp.Companion.getClass();
            File filesDir = AppContext.get().getFilesDir();
            String dirName = StringDecoder.decode("");
            File file = new File(filesDir, dirName);
            if (!file.exists()) {
                file.mkdirs();
            }
            // the temp folder only keeps the copy for the current print job
            File[] files = file.listFiles();
            if (files != null) {
                for (File oldFile : files) {
                    oldFile.delete();
                }
            }
            if (holder.needsPassword()) {
                // A failed password check closes the holder before throwing, so the catch block
                // only has to report the error.
                if (!holder.authenticate(document.password)) {
                    holder.close();
                    String message = StringDecoder.decode("");
                    throw new Exception(message);
                }
                // The copy's name is a hex digest of the source path, an underscore, and the
                // original name. For example, name b.pdf becomes <digest>_b.pdf, so same-named
                // files from different folders get different copies.
                String fileName = FormatUtils.digestHex(path) + "_" + name;
                String outputPath = new File(file, fileName).getAbsolutePath();
                PrintDocumentAction printDocumentAction = new PrintDocumentAction(pDFViewerPage, fileName, outputPath, printOption, holder);
                holder.openWithPassword(pDFViewerPage, document.password, outputPath, printDocumentAction);
            } else {
                // The holder is only needed for the password check, so it is closed before the
                // original path is printed directly.
                holder.close();
                Context context = pDFViewerPage.getBaseContext();
                PrintManager printManager = (PrintManager) (context != null
                        ? context.getSystemService(StringDecoder.decode(""))
                        : null);
                if (printManager != null) {
                    // The current time in milliseconds is the print job name. With no base context
                    // or print service, nothing is printed and no toast appears.
                    printManager.print(String.valueOf(System.currentTimeMillis()), new PdfPrintAdapter(name, path, printOption), null);
                }
            }
        } catch (Exception e) {
            UiUtils.showToast(R.string.ny);
            String s = StringDecoder.decode("");
            StringDecoder.decode("");
            String message = e.getMessage();
        }
            return Unit.INSTANCE;

    }
}
