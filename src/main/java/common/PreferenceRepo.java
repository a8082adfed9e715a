/*
 * Run as a Runnable, it acts only when kind is 10: it gives the thumbnail adapter the session as
 * its loader and redraws the list, and any other kind does nothing.
 */
package common;

import app.pdf2.PdfDocumentSession;
import app.thumbnail.ThumbnailAdapter;

// Hands an opened document over to the page-picker thumbnails on the main thread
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
        if (this.kind == 10) {
            ThumbnailAdapter adapter = (ThumbnailAdapter) this.owner;
            PdfDocumentSession session = (PdfDocumentSession) this.value;
            adapter.loader = session;
            // A null session leaves zero pages, so the list shows empty.
            adapter.itemCount = session != null ? session.pageCount : 0;
            adapter.notifyDataSetChanged();
        }
    }
}
