package app.callbacks;

import app.trash.TrashManager;
import com.facebook.appevents.j_2;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.CoroutineBlock;
import intrinsics.CoroutineSingletons;
import java.util.List;
import runtime.Unit;
import scopes.CoroutineScope;

public final class SaveFilesJob extends SuspendLambda implements CoroutineBlock {
    public final List files;
    public final BaseListFragment fragment;

    public SaveFilesJob(List list, BaseListFragment baseListFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.files = list;
        this.fragment = baseListFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new SaveFilesJob(this.files, this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFilesJob) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j_2.I(result);
        List list = this.files;
        ResultCallback resultCallback = new ResultCallback(this.fragment, list, 1);
        TrashManager.moveToTrash(resultCallback, list);
        return Unit.INSTANCE;
    }
}
