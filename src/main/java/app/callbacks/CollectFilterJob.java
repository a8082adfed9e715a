package app.callbacks;

import androidx.fragment.app.a0_2;
import com.facebook.appevents.j_2;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import flows.StateSource;
import functions.CoroutineBlock;
import intrinsics.CoroutineSingletons;
import runtime.Unit;
import scopes.CoroutineScope;
import strings.StringDecoder;

public final class CollectFilterJob extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final BaseListFragment fragment;

    public CollectFilterJob(BaseListFragment baseListFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = baseListFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new CollectFilterJob(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The collection never completes, so the caller always sees a suspension.
        ((CollectFilterJob) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BaseListFragment baseListFragment = this.fragment;
        if (i == 0) {
            j_2.I(result);
            StateSource dataFlow = baseListFragment.createDataFlow();
            ListStateCollector listStateCollector = new ListStateCollector(baseListFragment, 1);
            this.label = 1;
            if (dataFlow.collect(listStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            j_2.I(result);
        }
        throw new a0_2();
    }
}
