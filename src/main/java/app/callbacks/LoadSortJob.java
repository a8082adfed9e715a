/*
 * Runs a coroutine that reads the list fragment's current file-type filter, asks the load view
 * model's repository for the flow of files of that type, and collects it into a ListStateCollector
 * created with mode 0. The repository flow is cast to SharedFlow before being passed to
 * SharedEventFlow.collectFrom. The label field moves from 0 to 1 before collecting, and a return
 * from the collection ends in a KotlinNothingValueException.
 */
package app.callbacks;

import kotlin.KotlinNothingValueException;
import app.main.tasks.MainLoadViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import flows.SharedEventFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class LoadSortJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The fragment supplies the filter value at start and receives the collected lists.
     */
    public final BaseListFragment fragment;

    public LoadSortJob(BaseListFragment baseListFragment) {
        this(baseListFragment, null);
    }

    public LoadSortJob(BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = baseListFragment;
    }

    /**
     * Returns a new instance for the same fragment, starting at label 0. The scope is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new LoadSortJob(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The collection never completes, so the caller always sees a suspension.
        ((LoadSortJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BaseListFragment baseListFragment = this.fragment;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            baseListFragment.getViewModel();
            // The filter is read once, so a later change to filterState.fileType does not redirect
            // this collection. A new run is needed for that.
            int mode = baseListFragment.filterState.fileType;
            Flow flow = MainLoadViewModel.getRepository().observeFiles(mode);
            ListStateCollector listStateCollector = new ListStateCollector(baseListFragment, 0);
            // Stored before the suspending call so that the resumed body only checks for failure.
            this.label = 1;
            // The cast throws ClassCastException if observeFiles returns a Flow that is not a
            // SharedFlow.
            kotlinx.coroutines.flow.SharedFlow sharedFlow = (kotlinx.coroutines.flow.SharedFlow) flow;
            if (SharedEventFlow.collectFrom(sharedFlow, listStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 are ever set.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        // The collection is treated as endless, so reaching this point is an error.
        throw new KotlinNothingValueException();
    }
}
