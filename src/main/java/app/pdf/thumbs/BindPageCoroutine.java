package app.pdf.thumbs;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.ResultKt;

import kotlinx.coroutines.Deferred;
import coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import databinding.ThumbnailItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Asynchronously binds and renders a PDF page bitmap to the ViewHolder
public final class BindPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageViewHolder holder;

    public final Point size;

    public final int pageIndex;

    public int state;

    public Object scopeOrDeferred; // Launch scope first, then the pending render

    public BindPageCoroutine(int pageIndex, Point size, PageViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.size = size;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Point point = this.size;
        BindPageCoroutine bindPageCoroutine = new BindPageCoroutine(this.pageIndex, point, this.holder, continuation);
        bindPageCoroutine.scopeOrDeferred = value;
        return bindPageCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) { // Invoke coroutine with scope
        return ((BindPageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = this.state; // Get current state
        int pageIndex = this.pageIndex; // Get page index
        Point size = this.size; // Get page size
        PageViewHolder holder = this.holder; // Get ViewHolder
        Deferred deferred;
        if (index != 0) {
            if (index == 1) { // Resumed after bitmap rendering
                deferred = (Deferred) this.scopeOrDeferred; // Get pending render
                ResultKt.throwOnFailure(result); // Process result
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(result); // Process result
            CoroutineScope scope = (CoroutineScope) this.scopeOrDeferred; // Get coroutine scope
            int flag = PageViewHolder.defaultFlag; // Get default flag
            AppCompatImageView image = holder.binding.thumbnail; // Get image view
            image.setImageBitmap(null); // Clear image
            image.invalidate();
            holder.bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888); // Create new bitmap
            ((ProgressBar) holder.binding.progress).setVisibility(View.VISIBLE); // Show progress bar
            Deferred started = BuildersKt.async(scope, Dispatchers.IO, CoroutineStart.DEFAULT, new RenderBitmapCoroutine(pageIndex, size, holder, null)); // Start bitmap rendering
            this.scopeOrDeferred = started; // Store pending render
            this.state = 1; // Set state for next phase
            if (started.await(this) == suspend) return suspend; // Return if suspended
            deferred = started;
        }
        holder.loaded = (Boolean) deferred.getCompleted();
        ThumbnailItemBinding binding = holder.binding;
        ((ProgressBar) binding.progress).setVisibility(View.GONE); // Hide progress bar
        if (holder.loaded) {
            return Unit.INSTANCE;
        }
        // Update UI with rendered bitmap
        binding.thumbnail.setImageBitmap(holder.bitmap); // Set bitmap to image view
        ((AppCompatTextView) binding.pageNumber).setText(String.valueOf(pageIndex + 1)); // Set page number
        View root = binding.rootView; // Get root view
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams(); // Get layout params
        layoutParams.width = size.x; // Set width
        layoutParams.height = size.y; // Set height
        root.setLayoutParams(layoutParams); // Apply layout params
        binding.rootView.invalidate();
        return Unit.INSTANCE;
    }
}
