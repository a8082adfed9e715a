package app.thumbnail;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.r1_2;

import com.facebook.appevents.o_2;

import databinding.ItemBinding;

import ji.e_2;
import ji.s_2;

import kotlinx.coroutines.Job;

import app.pdf2.PdfDocumentSession;

public final class ThumbnailViewHolder extends r1_2 {
    public Bitmap bitmap;
    public Job job;
    // Holds the decode result: true when the page could not be drawn.
    public boolean loaded;
    public final ItemBinding binding;
    public final PdfDocumentSession decoder;
    public final e_2 scope;

    public ThumbnailViewHolder(ItemBinding itemBinding, PdfDocumentSession pdfDocumentSession) {
        super(itemBinding.root);
        this.binding = itemBinding;
        this.decoder = pdfDocumentSession;
        this.scope = o_2.a(s_2.a);
    }
}
