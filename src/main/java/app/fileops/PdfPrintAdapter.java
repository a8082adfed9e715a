/*
 * Prints an existing PDF by copying its bytes into the print framework. onLayout reports a name
 * and page count, then onWrite streams the file at path into the destination descriptor. Each
 * layout is reported as changed. On success the write reports all pages, whatever ranges were
 * asked for.
 */
package app.fileops;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

// Hands a PDF file to the print framework as it is
public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final String name;
    public final String path;
    public final int pageCount;

    public PdfPrintAdapter(String name, String path, int pageCount) {
        this.name = name;
        this.path = path;
        this.pageCount = pageCount;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // A null name falls back to document.pdf. A page count of zero or less becomes
        // PAGE_COUNT_UNKNOWN, leaving the count to the print system.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(this.name == null ? "document.pdf" : this.name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(this.pageCount > 0 ? this.pageCount : PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // Passing true marks the layout as changed, so the framework follows it with a write.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        try (InputStream in = new FileInputStream(this.path); OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buf = new byte[16384];
            int n;
            // read returns -1 at end of file, and the loop also stops on a zero-length read.
            // Cancellation is checked before each 16 KB chunk is written, so a cancel stops the
            // copy within one chunk.
            while ((n = in.read(buf)) > 0) {
                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buf, 0, n);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // Any failure, such as no file at path, reports the exception's message.
            // try-with-resources has already closed both streams by the time the catch runs.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
