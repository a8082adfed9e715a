package app.callbacks;

import app.sync2.CallbackDispatcher;
import app.fileops.FileRepository;
import com.facebook.appevents.j_2;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.CoroutineBlock;
import intrinsics.CoroutineSingletons;
import runtime.Unit;
import scopes.CoroutineScope;
import strings.StringDecoder;

public final class SetPermissionFlagJob extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final BaseListFragment fragment;

    public SetPermissionFlagJob(BaseListFragment baseListFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = baseListFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new SetPermissionFlagJob(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetPermissionFlagJob) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            j_2.I(result);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String str = StringDecoder.decode("");
            this.label = 1;
            fileRepository.observeSetting(str, new CallbackDispatcher(this.fragment, 1), this);
            return coroutineSingletons;
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            j_2.I(result);
        }
        return Unit.INSTANCE;
    }
}
