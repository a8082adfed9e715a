/*
 * Runs a one-step coroutine that sets a stored flag through FileRepository.updateFlag, passing a
 * StringDecoder value, true and Boolean.TRUE. The label field drives a two-state resume. State 0
 * starts the update, state 1 resumes after the update has finished, and any other state is
 * rejected with IllegalStateException.
 */
package pdfviewer.actions;

import app.fileops.FileRepository;

public final class BooleanSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;

    public BooleanSuspendAction(kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Nothing is captured, so the first argument is ignored and each new copy starts with
        // label 0.
        return new BooleanSuspendAction(continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((BooleanSuspendAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String decode = strings.StringDecoder.decode("");
            // Set before the call so that, if updateFlag suspends, the resumed run takes the
            // label-1 branch instead of repeating the update.
            this.label = 1;
            if (fileRepository.updateFlag(decode, true, Boolean.TRUE, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(strings.StringDecoder.decode(""));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
