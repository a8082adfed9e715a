/*
 * Coroutine body that starts collecting the owner view model's store flow with a
 * ViewModelCollector bound to that view model. invoke creates a new instance through create and
 * runs it. Label 0 starts the collection, and label 1 marks the resumption after collection ends,
 * which only rethrows a failure.
 */
package app.filelist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import app.coroutine.ViewModelCollector;
import strings.StringDecoder;

public final class CollectFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel owner;

    public CollectFlowCoroutine(FileListViewModel fileListViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fileListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectFlowCoroutine collectFlowCoroutine = (CollectFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return collectFlowCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CollectFlowCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            FileListViewModel fileListViewModel = this.owner;
            Flow store = fileListViewModel.store;
            // A null store means there is nothing to collect: the coroutine returns Unit at once
            // and label stays 0.
            if (store != null) {
                ViewModelCollector collector = new ViewModelCollector(fileListViewModel, 1);
                // label is set before collect so that a resumption after suspension takes the else
                // branch rather than starting a second collection.
                this.label = 1;
                // collect normally suspends until the flow completes; if it returns without
                // suspending, execution falls through to return Unit directly.
                if (store.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else {
            // Only label 1 is ever stored by this method, so any other value reaches the
            // exception.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
