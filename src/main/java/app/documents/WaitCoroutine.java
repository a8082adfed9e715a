/*
 * Collects the fragment's data state flow with a ListStateCollector of mode 1, so that collector
 * handles each state the fragment publishes. Collecting a state flow never completes normally, so
 * the coroutine stays suspended until its scope is cancelled. Its invoke always reports suspended.
 * It mirrors ReadyCheckCoroutine, which collects the repository's selection flow with mode 0
 * instead.
 */
package app.documents;

import app.list.DocumentListFragment;
import app.callbacks.ListStateCollector;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

public final class WaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DocumentListFragment fragment;

    public WaitCoroutine(DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WaitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((WaitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The body's own return value is dropped, so a caller cannot tell from this value whether
        // collection has started.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            int mode = DocumentListFragment.DEFAULT_MODE;
            DocumentListFragment documentListFragment = this.fragment;
            // createDataFlow is called when the body first runs, so the flow reflects the fragment
            // at that moment.
            kotlinx.coroutines.flow.StateFlow loadingFlow = documentListFragment.createDataFlow();
            ListStateCollector listStateCollector = new ListStateCollector(documentListFragment, 1);
            this.state = 1;
            // A state flow gives a new collector its current value first, so the collector handles
            // the present state at once and then each later change.
            if (loadingFlow.collect(listStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This is thrown only if collect ever returns, marking that path as unreachable.
        throw new KotlinNothingValueException();
    }
}
