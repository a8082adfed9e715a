package app.animation;

import com.facebook.appevents.j_2;

import app.fileops.FileRepository;

import continuations.Continuation2;

import coroutines.CoroutineScope;

import decoding.StringDecoder;

import functions.CoroutineBlock;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

public final class SaveFlagCoroutine extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final int value;

    public SaveFlagCoroutine(int value,Continuation2 continuation) {
        super(2, continuation);
        this.value=value;
    }

    @Override
    public final Continuation2 create(Object m, Continuation2 continuation) {
        return new SaveFlagCoroutine(value,continuation);
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        return ((SaveFlagCoroutine) create((CoroutineScope)v,(Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if(label == 0) {
            j_2.I(value);
            FileRepository provider = FileRepository.INSTANCE;
            String x = StringDecoder.decode("");
            Integer integer= new Integer(this.value);
            label = 1;
            if (provider.putValue(x, true, integer, this) == coroutineSingletons) {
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
