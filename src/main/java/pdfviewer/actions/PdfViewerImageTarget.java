/*
 * Declares a PageLoadCallback subclass that adds nothing and behaves exactly as its parent.
 */
package pdfviewer.actions;

public final class PdfViewerImageTarget extends com.bumptech.glide.PageLoadCallback {
}
