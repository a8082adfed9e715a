/*
 * Runs a coroutine body that moves a list of files to the trash and reports back through a
 * ResultCallback bound to the list fragment. It has no label and never suspends: it calls
 * TrashManager.moveToTrash directly and returns Unit. It runs on whichever dispatcher it is
 * started on.
 */
package app.callbacks;

import app.trash.TrashManager;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same list instance is handed both to the callback and to the trash call.
     */
    public final List files;
    public final BaseListFragment fragment;

    public SaveFilesJob(List list, BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.files = list;
        this.fragment = baseListFragment;
    }

    /**
     * Creates a copy with the same files and fragment. The scope is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new SaveFilesJob(this.files, this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFilesJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.files;
        // The callback is created before the trash call so that it can be passed in. Mode 1
        // selects its behaviour.
        ResultCallback resultCallback = new ResultCallback(this.fragment, list, 1);
        TrashManager.moveToTrash(resultCallback, list);
        return Unit.INSTANCE;
    }
}
