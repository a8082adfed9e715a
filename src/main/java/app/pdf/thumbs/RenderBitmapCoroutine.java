/*
 * Draws one page into the bitmap already stored on the PageViewHolder, using the holder's renderer
 * at the given width and height. It never suspends. It returns true only when drawPage throws and
 * false otherwise, and BindPageCoroutine awaits that value and stores it in holder.loaded.
 */
package app.pdf.thumbs;

import android.graphics.Bitmap;
import android.graphics.Point;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Draws a page into the holder's bitmap; returns true when drawing threw
public final class RenderBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageViewHolder holder; // ViewHolder for the page
    public final int pageIndex; // Page index
    public final Point size; // Size of the bitmap

    public RenderBitmapCoroutine(int pageIndex, Point size, PageViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.pageIndex = pageIndex;
        this.size = size;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RenderBitmapCoroutine(this.pageIndex, this.size, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RenderBitmapCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean bl;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PageViewHolder holder = this.holder;
        // BindPageCoroutine creates this bitmap at the target size before launching this
        // coroutine.
        Bitmap tmp = holder.bitmap;
        int index = this.pageIndex;
        Point point = this.size;
        int x = point.x;
        int y = point.y;
        try {
            holder.renderer.drawPage(tmp, index, x, y);
            bl = false;
        } catch (Throwable err) {
            bl = true;
        }
        // Boxed to Boolean; BindPageCoroutine casts the completed value back to Boolean.
        return bl;
    }
}
