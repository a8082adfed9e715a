/*
 * Coroutine body that emits the value true into the events shared flow of a PopViewModel, which
 * SplashAnimatorListener launches when a kind 0 animation ends. It follows the suspend state
 * machine: label 0 does the emit, and label 1 is the resume point after the emit suspended.
 */
package app.animation;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class EmitTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * View model whose events flow receives the emission; create passes it on to every new
     * instance.
     */
    public final PopViewModel host;

    public EmitTrueCoroutine(PopViewModel host,Continuation continuation) {
        super(2, continuation);
        this.host=host;
    }

    @Override
    public final Continuation create(Object m, Continuation continuation) {
        return new EmitTrueCoroutine(host,continuation);
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        return ((EmitTrueCoroutine) create((CoroutineScope)v,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if(label == 0) {
            ResultKt.throwOnFailure(value);
            MutableSharedFlow events = host.events;
            Boolean bool = true;
            label = 1;
            // label is set to 1 before emit, so if emit returns COROUTINE_SUSPENDED, the resumed
            // call takes the label 1 branch and only finishes.
            if (events.emit(bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if(label != 1) {
            // Any label other than 0 or 1 means the state machine was resumed in an impossible
            // state.
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(value);
        }
        return Unit.INSTANCE;
    }
}
