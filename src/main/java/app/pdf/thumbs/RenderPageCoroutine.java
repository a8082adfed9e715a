package app.pdf.thumbs;

import android.graphics.Point;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import databinding.ThumbnailItemBinding;

import pages.PageHost;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Binds a thumbnail and sets its click listener
public final class RenderPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageViewHolder holder; // ViewHolder for the page
    public final Point size; // Size of the page
    public final int index; // Page index
    public final int total; // Position of the selected page
    public final PageHost host; // Reference to page host

    public RenderPageCoroutine(PageViewHolder holder, Point size, int index, int total, PageHost host,
                               Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.size = size;
        this.index = index;
        this.total = total;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) { // Create new coroutine instance
        return new RenderPageCoroutine(holder, size, index, total, host, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) { // Invoke coroutine with scope
        return ((RenderPageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result); // Process result
        int flag = PageViewHolder.defaultFlag; // Get default flag
        PageViewHolder holder = this.holder;
        Point size = this.size;
        int index = this.index;
        int total = this.total;

        holder.bind(size, index, total); // Bind page data to ViewHolder
        ThumbnailItemBinding binding = holder.binding;
        binding.getRoot().setOnClickListener(new PageClickListener(host, index)); // Set click listener
        return Unit.INSTANCE;
    }
}
