/*
 * Suspends once to write a true boolean entry into the shared file repository under a fixed key,
 * then finishes with Unit. The body is a two-state machine: state 0 performs the write, and state
 * 1 is the resume point after the write has suspended.
 */
package app.documents;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

import app.fileops.FileRepository;

public final class CheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state is 0 before the first run and 1 once the repository write has been started; any
     * other value is rejected with IllegalStateException.
     */
    public int state;

    public CheckCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            Boolean bool = Boolean.TRUE;
            // The state must be set before the call, so that a resume after suspension skips the
            // write instead of repeating it.
            this.state = 1;
            // Returning the suspended marker hands control back to the caller. The outcome arrives
            // later through invokeSuspend with state 1, where throwOnFailure rethrows any error.
            if (fileRepository.put(key, true, bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
