/*
 * Draws one PDF page into the holder's bitmap at the requested size and reports whether that
 * failed. ShowThumbnailCoroutine runs it with async on the IO dispatcher and stores the returned
 * Boolean in the holder's loaded field. Any Throwable from drawPage is caught and turned into a
 * true result.
 */
package app.thumbnail;

import android.graphics.Bitmap;
import android.graphics.Point;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DecodeBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThumbnailViewHolder holder;
    public final int position;
    public final Point size;

    public DecodeBitmapCoroutine(int i10, Point point, ThumbnailViewHolder thumbnailViewHolder, Continuation continuation) {
        super(2, continuation);
        holder = thumbnailViewHolder;
        position = i10;
        size = point;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeBitmapCoroutine(position, size, holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend's result is returned directly, so the boxed Boolean becomes the value of
        // the async Deferred.
        return ((DecodeBitmapCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ThumbnailViewHolder thumbnailViewHolder = holder;
        Bitmap bitmap = thumbnailViewHolder.bitmap;
        int position = this.position;
        Point point = size;
        // x is the width and y the height passed to drawPage; ShowThumbnailCoroutine created the
        // bitmap with these same dimensions.
        int x = point.x;
        int y = point.y;
        // Result is true when the page could not be drawn.
        boolean failed = true;
        try {
            thumbnailViewHolder.decoder.drawPage(bitmap, position, x, y);
            failed = false;
        } catch (Throwable unused) {
        }
        return failed;
    }
}
