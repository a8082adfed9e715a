/*
 * Runs a coroutine that saves one boolean setting as TRUE through FileRepository.saveSetting,
 * using a decoded key, and suspends until the save completes. It captures no state apart from its
 * label, so every instance behaves the same way.
 */
package app.callbacks;

import app.fileops.FileRepository;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class SetDefaultOptionFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before saveSetting is called, 1 when resuming after it suspended.
     */
    public int label;

    public SetDefaultOptionFlagJob(Continuation continuation2) {
        super(2, continuation2);
    }

    /**
     * Builds a new instance with label 0. Neither the scope nor any captured value is used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new SetDefaultOptionFlagJob(continuation2);
    }

    /**
     * Returns either the suspension marker or Unit, depending on whether saveSetting suspended.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetDefaultOptionFlagJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String str = StringDecoder.decode("");
            Boolean value = Boolean.TRUE;
            // Set before the call so that a resumption skips a second save and only checks the
            // result.
            this.label = 1;
            if (fileRepository.saveSetting(str, true, value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // A failed save is rethrown here, and a successful resumption completes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
