/*
 * Renders one page thumbnail into a row. It clears the image, allocates a fresh ARGB_8888 bitmap
 * of the target size, shows the progress bar and awaits DecodeBitmapCoroutine on the IO
 * dispatcher. When the result arrives it hides the progress bar. If drawing succeeded, it shows
 * the bitmap and resizes the row to the bitmap. L$0 holds the scope on first entry and the
 * Deferred after suspension; label tells which applies.
 */
package app.thumbnail;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.ResultKt;

import databinding.ItemBinding;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShowThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object L$0;
    public final ThumbnailViewHolder holder;
    public final Point size;
    public final int position;

    public ShowThumbnailCoroutine(int i10, Point point, ThumbnailViewHolder thumbnailViewHolder, Continuation continuation) {
        super(2, continuation);
        holder = thumbnailViewHolder;
        size = point;
        position = i10;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Point size = this.size;
        ShowThumbnailCoroutine showThumbnailCoroutine = new ShowThumbnailCoroutine(position, size, holder, continuation);
        // The receiver scope is kept in L$0 so the first invokeSuspend can start async in it.
        showThumbnailCoroutine.L$0 = obj;
        return showThumbnailCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowThumbnailCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = label;
        Point point = size;
        ThumbnailViewHolder thumbnailViewHolder = holder;
        Deferred deferred;
        if (i10 != 0) {
            if (i10 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            deferred = (Deferred) this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            AppCompatImageView appCompatImageView = thumbnailViewHolder.binding.leftIcon;
            appCompatImageView.setImageBitmap(null);
            appCompatImageView.invalidate();
            // The bitmap must be set before async starts, because DecodeBitmapCoroutine reads
            // holder.bitmap when it runs.
            thumbnailViewHolder.bitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
            ((ProgressBar) thumbnailViewHolder.binding.progressView).setVisibility(0);
            Deferred decodeJob = BuildersKt.async(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DecodeBitmapCoroutine(position, point, thumbnailViewHolder, null));
            this.L$0 = decodeJob;
            this.label = 1;
            if (decodeJob.await(this) == suspended) {
                return suspended;
            }
            deferred = decodeJob;
        }
        // getCompleted is reached only after await has returned or resumed, so the Deferred has
        // finished; true here means drawing failed.
        thumbnailViewHolder.loaded = (Boolean) deferred.getCompleted();
        ItemBinding itemBinding = thumbnailViewHolder.binding;
        ((ProgressBar) itemBinding.progressView).setVisibility(8);
        boolean loaded = thumbnailViewHolder.loaded;
        Unit unit = Unit.INSTANCE;
        // A failed draw keeps the cleared image and the row's current size. For example, with a
        // 120 by 160 Point, a successful draw shows the bitmap and sets the row to 120 wide and
        // 160 high.
        if (loaded) {
            return unit;
        }
        itemBinding.leftIcon.setImageBitmap(thumbnailViewHolder.bitmap);
        View root = itemBinding.root;
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = point.x;
        layoutParams.height = point.y;
        root.setLayoutParams(layoutParams);
        itemBinding.root.invalidate();
        return unit;
    }
}
