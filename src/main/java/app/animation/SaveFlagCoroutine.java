/*
 * Coroutine body that stores the held int under a fixed key through FileRepository.putValue,
 * passing true as the second argument. Label 0 performs the write; label 1 is the resume point if
 * the write suspended, after which the result is only checked for failure.
 */
package app.animation;

import kotlin.ResultKt;

import app.fileops.FileRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class SaveFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Value written to the repository; create copies it into each new instance, so a relaunch
     * writes the same number.
     */
    public final int value;

    public SaveFlagCoroutine(int value,Continuation continuation) {
        super(2, continuation);
        this.value=value;
    }

    @Override
    public final Continuation create(Object m, Continuation continuation) {
        return new SaveFlagCoroutine(value,continuation);
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        return ((SaveFlagCoroutine) create((CoroutineScope)v,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if(label == 0) {
            ResultKt.throwOnFailure(value);
            FileRepository provider = FileRepository.INSTANCE;
            String x = StringDecoder.decode("");
            // Boxed because putValue takes the value as an object; for example, value 3 is passed
            // as Integer 3.
            Integer integer= new Integer(this.value);
            label = 1;
            // label is set to 1 before this call, so if putValue suspends, the resumed
            // invokeSuspend skips the write and only rethrows a failure.
            if (provider.putValue(x, true, integer, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if(label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(value);
        }
        return Unit.INSTANCE;
    }
}
