/*
 * Runs a coroutine that collects the view model's feedbackEvents flow for a tab fragment, handing
 * each event to a TabCollectAction created with mode 1. It uses SharedEventFlow.collectFrom, the
 * same helper the loadEvents job uses, and differs from that job only in the flow and the action
 * mode. The label field moves from 0 to 1 before the collection. If the collection returns, the
 * body ends in a KotlinNothingValueException.
 */
package app.callbacks;

import kotlin.KotlinNothingValueException;
import app.main.tasks.MainLoadViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flows.SharedEventFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class CollectSecondFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of invokeSuspend. It is 0 before collection and 1 once collectFrom has been
     * entered.
     */
    public int label;
    public final BaseTabFragment fragment;

    public CollectSecondFlowJob(BaseTabFragment baseTabFragment) {
        this(baseTabFragment, null);
    }

    public CollectSecondFlowJob(BaseTabFragment baseTabFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = baseTabFragment;
    }

    /**
     * Creates an independent instance for the same fragment, so each launch starts at label 0. The
     * scope argument is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new CollectSecondFlowJob(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The collection never completes, so the caller always sees a suspension.
        ((CollectSecondFlowJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BaseTabFragment baseTabFragment = this.fragment;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // The view model is resolved once at start, and feedbackEvents is read from it
            // directly.
            MainLoadViewModel viewModel = baseTabFragment.getViewModel();
            TabCollectAction tabCollectAction = new TabCollectAction(baseTabFragment, 1);
            // This must be set before collectFrom can suspend, or the resumption would begin
            // collecting again.
            this.label = 1;
            kotlinx.coroutines.flow.Flow flow = viewModel.feedbackEvents;
            if (SharedEventFlow.collectFrom(flow, tabCollectAction, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Guards against resuming with a label the body never sets.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        // The collection is not expected to return. If it does, the coroutine fails here.
        throw new KotlinNothingValueException();
    }
}
