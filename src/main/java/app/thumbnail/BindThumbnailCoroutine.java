/*
 * Binds one page thumbnail row. The row is marked selected when its position is in the shared list
 * of selected positions. Any running thumbnail job is replaced with a new ShowThumbnailCoroutine.
 * A click listener is installed that toggles the selection. The body never suspends, so invoke
 * runs it straight through and returns Unit. The same items list is passed to
 * SelectionClickListener, which edits it, so binding and clicks work on one selection state.
 */
package app.thumbnail;

import android.graphics.Point;
import android.view.View;

import kotlin.ResultKt;

import databinding.ItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BindThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThumbnailViewHolder holder;
    public final List items;
    public final int position;
    public final Point size;
    public final Function2 callback;
    public final int index;

    public BindThumbnailCoroutine(ThumbnailViewHolder thumbnailViewHolder, List list, int i10, Point point, Function2 function2, int i11, Continuation continuation) {
        super(2, continuation);
        holder = thumbnailViewHolder;
        items = list;
        position = i10;
        size = point;
        callback = function2;
        index = i11;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BindThumbnailCoroutine(holder, items, position, size, callback, index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BindThumbnailCoroutine bindThumbnailCoroutine = (BindThumbnailCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bindThumbnailCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i10 = position;
        Integer numValueOf = Integer.valueOf(i10);
        // The position is boxed to Integer so contains compares values; for example, position 4
        // shows as selected when the list holds 4.
        boolean zContains = items.contains(numValueOf);
        ThumbnailViewHolder thumbnailViewHolder = holder;
        ItemBinding itemBinding = thumbnailViewHolder.binding;
        itemBinding.getLayout().setSelected(zContains);
        itemBinding.rightIcon.setSelected(zContains);
        Job job = thumbnailViewHolder.job;
        // The previous job is cancelled before the new one is stored, because the holder keeps a
        // single job reference and a recycled holder may still be rendering an earlier position.
        if (job != null) {
            job.cancel(null);
        }
        ShowThumbnailCoroutine showThumbnailCoroutine = new ShowThumbnailCoroutine(i10, size, thumbnailViewHolder, null);
        // This is launched in the holder's main-dispatcher scope; ShowThumbnailCoroutine then runs
        // the actual page drawing on the IO dispatcher.
        thumbnailViewHolder.job = BuildersKt.launch(thumbnailViewHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showThumbnailCoroutine);
        View root = thumbnailViewHolder.binding.root;
        root.setOnClickListener(new SelectionClickListener(items, position, holder, callback, index));
        return Unit.INSTANCE;
    }
}
