/*
 * Collects the splash view model's progress flow into a kind-1 ProgressUpdater, which writes each
 * emitted number to the loading bar. It uses the same two-state machine as CollectStateCoroutine:
 * label 0 starts collection and may suspend, and label 1 is the resume path.
 */
package app.animation;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppSplashPage page;

    public ObserveConfigCoroutine(AppSplashPage page, Continuation completion) {
        super(2, completion);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveConfigCoroutine(page, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ObserveConfigCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                int INITIAL_FLAG = AppSplashPage.INITIAL_FLAG;
                PopViewModel viewModel = page.getViewModel();
                ProgressUpdater updater = new ProgressUpdater(page, 1);
                // Label is set first so that a resume after suspension does not start a second
                // collection.
                label = 1;
                // Calls collect on the flow object directly rather than through the
                // StateFlow.collect helper used for the events flow.
                Object obj = viewModel.progress.collect(updater, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Both a direct return and a resume end by throwing, so this coroutine never completes
        // with a value.
        throw new KotlinNothingValueException();
    }
}
