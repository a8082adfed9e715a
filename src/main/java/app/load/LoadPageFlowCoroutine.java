/*
 * Mirrors the view model's state values onto the page's progress bar by collecting vm.state with
 * NormalLoadPageCollector kind 1. It uses the same two-label state machine as the events
 * collector: label 0 starts the collection and label 1 handles resumption. Neither path returns
 * normally, so collection runs until it is cancelled or fails.
 */
package app.load;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.ui.load.NormalLoadPage;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

public final class LoadPageFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final NormalLoadPage page;

    public LoadPageFlowCoroutine(final NormalLoadPage page,final Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LoadPageFlowCoroutine(
            this.page,
            continuation
        );
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        ((LoadPageFlowCoroutine) this.create(
            (CoroutineScope) o,
            (Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
        // The suspension marker is returned whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                int b = NormalLoadPage.DEFAULT_TYPE;
                final LoadViewModel vm = this.page.getViewModel();
                NormalLoadPage p = this.page;
                NormalLoadPageCollector collector = new NormalLoadPageCollector(p, 1);
                // The label is set before collect so that a resume after suspension goes to case
                // 1.
                this.label = 1;
                // If the collection suspends, the marker is passed up and this frame waits in
                // label 1.
                if (vm.state.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Cancellation or a collector failure surfaces here as the rethrown exception.
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(
                    StringDecoder.decode(
                        ""
                    )
                );
        }
        // collecting never completes normally
        throw new KotlinNothingValueException();
    }
}
