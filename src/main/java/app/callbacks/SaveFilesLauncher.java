/*
 * Runs a coroutine that moves work off the caller's thread by running a SaveFilesJob for the given
 * files and fragment on AppDispatchers.background through withContext. It suspends until that job
 * finishes, then returns Unit. The label field separates the first entry, which starts the switch,
 * from the resumption after it.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import scopes.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;

public final class SaveFilesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before withContext is called, 1 when resuming after the background work.
     */
    public int label;
    public final List files;
    public final BaseListFragment fragment;

    public SaveFilesLauncher(List list, BaseListFragment baseListFragment) {
        this(list, baseListFragment, null);
    }

    public SaveFilesLauncher(List list, BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.files = list;
        this.fragment = baseListFragment;
    }

    /**
     * Each start gets a new instance with the same files and fragment, at label 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new SaveFilesLauncher(this.files, this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFilesLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // Only the inner job runs on the background dispatcher. This body resumes in the
            // caller's context.
            CoroutineDispatcher dispatcher = AppDispatchers.background;
            SaveFilesJob saveFilesJob = new SaveFilesJob(this.files, this.fragment, null);
            // Set before withContext can suspend, so that resumption goes to the result check.
            this.label = 1;
            if (BuildersKt.withContext(dispatcher, saveFilesJob, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Labels other than 0 and 1 are never stored here.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // A failure from the background job is rethrown here, in the caller's context.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
