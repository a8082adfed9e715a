/*
 * Runs a coroutine that starts observing one setting in FileRepository, under a decoded key, with
 * a CallbackDispatcher that is bound to the list fragment and created with mode 1. The first entry
 * always reports suspension, whatever observeSetting returns, so the coroutine ends only when it
 * is resumed at label 1. At that point it rethrows a failure or completes with Unit.
 */
package app.callbacks;

import app.sync2.CallbackDispatcher;
import app.fileops.FileRepository;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class SetPermissionFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The fragment is passed to the CallbackDispatcher that receives the observed setting.
     */
    public final BaseListFragment fragment;

    public SetPermissionFlagJob(BaseListFragment baseListFragment) {
        this(baseListFragment, null);
    }

    public SetPermissionFlagJob(BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = baseListFragment;
    }

    /**
     * Returns a new instance for the same fragment, starting at label 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new SetPermissionFlagJob(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetPermissionFlagJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String str = StringDecoder.decode("");
            // Stored before observeSetting runs so that the resumption is handled by the else
            // branch.
            this.label = 1;
            fileRepository.observeSetting(str, new CallbackDispatcher(this.fragment, 1), this);
            return coroutineSingletons;
        } else {
            // Only labels 0 and 1 are valid, and any other value throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
