/*
 * Holds one thumbnail row's view binding, the PDF session used to draw pages, and the state the
 * thumbnail coroutines share: the bitmap being drawn, the running job and the decode result. Its
 * scope uses the main dispatcher, and BindThumbnailCoroutine launches rendering in it.
 */
package app.thumbnail;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlinx.coroutines.CoroutineScopeKt;

import databinding.ItemBinding;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;

import app.pdf2.PdfDocumentSession;

public final class ThumbnailViewHolder extends ViewHolder {
    public Bitmap bitmap;
    /**
     * A single job is kept; BindThumbnailCoroutine cancels it before storing a new one.
     */
    public Job job;
    // Holds the decode result: true when the page could not be drawn.
    public boolean loaded;
    public final ItemBinding binding;
    public final PdfDocumentSession decoder;
    public final ContextScope scope;

    public ThumbnailViewHolder(ItemBinding itemBinding, PdfDocumentSession pdfDocumentSession) {
        super(itemBinding.root);
        this.binding = itemBinding;
        this.decoder = pdfDocumentSession;
        this.scope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
