package app.pdf.thumbs;

import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScopeKt;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import databinding.ThumbnailItemBinding;

import kotlinx.coroutines.internal.ContextScope;
import dispatch.MainDispatcherLoader;

import app.pdf2.PdfDocumentSession;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

// ViewHolder for a single PDF page thumbnail
public final class PageViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultFlag; // Always 0
    public final ThumbnailItemBinding binding; // Binding for page view
    public final PdfDocumentSession renderer; // renders PDF pages as bitmaps
    public final ContextScope scope; // Main-thread coroutine scope for binding work
    public Job job; // Coroutine job for page loading
    public Bitmap bitmap; // Bitmap for the page
    public boolean loaded; // Set when rendering the bitmap threw

    static {
        defaultFlag = 0;
    }

    // Constructor initializes ViewHolder with binding and renderer
    public PageViewHolder(ThumbnailItemBinding binding, PdfDocumentSession renderer) {
        super(binding.rootView);
        this.binding = binding;
        this.renderer = renderer;
        DefaultScheduler dispatcher = Dispatchers.Default; // Default dispatcher
        MainCoroutineDispatcher dispatcher1 = MainDispatcherLoader.dispatcher; // Main thread dispatcher
        scope = (ContextScope) CoroutineScopeKt.CoroutineScope(dispatcher1);
    }

    public final void bind(Point pageSize, int bindPosition, int selectedPosition) {
        // Bind page data and update UI
        boolean isSelected = false;
        if (bindPosition == selectedPosition) {
            isSelected = true;
        }
        binding.getRoot().setSelected(isSelected);
        binding.frame.setSelected(isSelected); // Highlight if selected
        Job currentJob = this.job; // Get current coroutine job
        if (currentJob != null) {
            currentJob.cancel(null); // Cancel existing job if present
        }
        BindPageCoroutine coroutine = new BindPageCoroutine(bindPosition, pageSize, this, null); // Create binding coroutine
        this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine); // Launch rendering coroutine
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final kotlinx.coroutines.CoroutineScope getRenderScope() {
        return this.scope;
    }
}
