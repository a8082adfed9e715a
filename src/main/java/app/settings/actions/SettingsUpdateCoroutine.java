/*
 * Suspending task that saves a true value under a decoded key through the shared file repository.
 * It is a coroutine state machine. Label 0 sets label 1 before starting the save, so if the save
 * suspends, the resumed call enters the label 1 branch, which only rethrows a failed result. Any
 * other label throws IllegalStateException.
 */
package app.settings.actions;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.fileops.FileRepository;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import strings.StringDecoder;

public final class SettingsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Resume point: 0 before the save is issued, 1 once it has been. create builds a fresh
     * instance, so every new run starts at 0.
     */
    public int label;

    public SettingsUpdateCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsUpdateCoroutine) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SettingsUpdateCoroutine(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FileRepository provider = FileRepository.directory;
            String key = StringDecoder.decode("");
            Boolean z2 = Boolean.TRUE;
            this.label = 1;
            if (provider.save(key, true, z2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
