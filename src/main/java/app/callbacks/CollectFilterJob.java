/*
 * Runs a coroutine that, for a list fragment, collects the fragment's data StateFlow and passes
 * each emitted value to a ListStateCollector created with mode 1. The label field is the resume
 * point: 0 on first entry and 1 after the collection has suspended. Collecting a StateFlow does
 * not end normally, so the body ends by throwing instead of returning.
 */
package app.callbacks;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class CollectFilterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of invokeSuspend. It is set to 1 just before collecting and is never reset.
     */
    public int label;
    public final BaseListFragment fragment;

    public CollectFilterJob(BaseListFragment baseListFragment) {
        this(baseListFragment, null);
    }

    public CollectFilterJob(BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = baseListFragment;
    }

    /**
     * Each call builds a fresh instance bound to the same fragment, with label back at 0. The
     * scope argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new CollectFilterJob(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The collection never completes, so the caller always sees a suspension.
        ((CollectFilterJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BaseListFragment baseListFragment = this.fragment;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // createDataFlow is called once per run, so this collection follows only the flow it
            // returns here.
            StateFlow dataFlow = baseListFragment.createDataFlow();
            ListStateCollector listStateCollector = new ListStateCollector(baseListFragment, 1);
            // This must be set before collect is called, so that a resumption after suspension
            // takes the label-1 branch instead of starting a second collection.
            this.label = 1;
            if (dataFlow.collect(listStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // The body never stores any label other than 0 or 1, so any other value is rejected.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        // This is reached only if collect returns or the coroutine resumes without a failure, and
        // the code treats both as impossible.
        throw new KotlinNothingValueException();
    }
}
