package app.pdf.thumbs;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Marks every thumbnail as changed so the adapter redraws them
public final class RefreshPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThumbnailAdapter page;

    public RefreshPageCoroutine(ThumbnailAdapter page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) { // Create new coroutine instance
        return new RefreshPageCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) { // Invoke coroutine with scope
        return ((RefreshPageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result); // Process result
        int total = this.page.itemCount; // Get total item count
        this.page.notifyItemRangeChanged(0, total, null); // Notify adapter of updates
        return Unit.INSTANCE;
    }
}
