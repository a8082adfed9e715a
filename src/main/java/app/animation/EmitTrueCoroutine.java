package app.animation;

import com.facebook.appevents.j_2;

import continuations.Continuation2;

import coroutines.CoroutineScope;

import decoding.StringDecoder;

import flows.EventFlow;

import functions.CoroutineBlock;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

public final class EmitTrueCoroutine extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final PopViewModel host;

    public EmitTrueCoroutine(PopViewModel host,Continuation2 continuation) {
        super(2, continuation);
        this.host=host;
    }

    @Override
    public final Continuation2 create(Object m, Continuation2 continuation) {
        return new EmitTrueCoroutine(host,continuation);
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        return ((EmitTrueCoroutine) create((CoroutineScope)v,(Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if(label == 0) {
            j_2.I(value);
            EventFlow events = host.events;
            Boolean bool = true;
            label = 1;
            if (events.emit(bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if(label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            j_2.I(value);
        }
        return Unit.INSTANCE;
    }
}
