/*
 * Runnable that acts only for kind 9: it gives a thumbnail adapter its document session and page
 * count, then redraws the list.
 */
package repo;

import app.pdf.thumbs.ThumbnailAdapter;
import app.pdf2.PdfDocumentSession;

// Hands an opened document over to its owner on the main thread
public final class PreferenceRepo implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PreferenceRepo(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.kind == 9) {
            ThumbnailAdapter adapter = (ThumbnailAdapter) this.owner;
            PdfDocumentSession session = (PdfDocumentSession) this.value;
            adapter.pdfLoader = session;
            // A null session leaves zero items, so the list shows nothing.
            adapter.itemCount = session != null ? session.pageCount : 0;
            // Must follow both field changes so the list rebinds against the new session and
            // count.
            adapter.notifyDataSetChanged();
        }
    }
}
