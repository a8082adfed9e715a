/*
 * Moves work on a list of items onto the IO dispatcher by running a ListLoadCoroutine under
 * withContext, and suspends the caller until that work completes. The fragment and the list are
 * only handed through; the inner coroutine performs the trash move. On resume after the switch, it
 * checks the result for failure and returns Unit.
 */
package app.documents;

import app.list.DocumentListFragment;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

import java.util.List;
import kotlinx.coroutines.BuildersKt;

public final class LaunchListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DocumentListFragment fragment;
    /**
     * This raw list is passed unchanged to the inner coroutine, and from there to its callback.
     */
    public final List items;

    public LaunchListCoroutine(List list, DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchListCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchListCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Any state other than 0 or 1 means the body was resumed out of order.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The inner coroutine gets a null continuation because withContext supplies its own
            // when it runs the block.
            ListLoadCoroutine listLoadCoroutine = new ListLoadCoroutine(this.items, this.fragment, null);
            this.state = 1;
            // withContext returns the suspended marker while the IO work is still running. The
            // body then resumes here in state 1 once that work finishes or fails.
            if (BuildersKt.withContext(dispatcher, listLoadCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
