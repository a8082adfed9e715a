/*
 * Collects the view model's events flow for the life of its coroutine and hands each value to
 * NormalLoadPageCollector kind 0, which launches LoadPageAdCoroutine on true. invokeSuspend is a
 * two-state machine: label 0 starts the collection, and label 1 is the resumption once collection
 * ends. Collection is not expected to end normally, so both states finish by throwing
 * KotlinNothingValueException, and cancellation arrives as the exception rethrown by
 * throwOnFailure.
 */
package app.load;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.ui.load.NormalLoadPage;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.EventFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

public final class LoadPageCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NormalLoadPage page;

    public int label;

    public LoadPageCollectCoroutine(NormalLoadPage page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(
            Object job,
            Continuation containerDetails
    ) {
        return new LoadPageCollectCoroutine(this.page, containerDetails);
    }

    @Override
    public final Object invoke(
            Object job,
            Object containerDetails
    ) {
        ((LoadPageCollectCoroutine) this.create(
            (CoroutineScope) job,
            (Continuation) containerDetails
        )).invokeSuspend(Unit.INSTANCE);
        // invoke returns the suspension marker whatever invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                int b = NormalLoadPage.DEFAULT_TYPE;
                NormalLoadPage fragment = this.page;
                kotlinx.coroutines.flow.Flow flow = fragment.getViewModel().events;
                NormalLoadPageCollector collector = new NormalLoadPageCollector(fragment, 0);
                // The label is advanced before collect, so a later resume lands in case 1.
                this.label = 1;
                // getClass throws NullPointerException if the view model has no events flow.
                flow.getClass();

                Object object = EventFlow.collect(flow, collector, this);
                if (object == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed result, such as cancellation, is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 is an impossible state.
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
