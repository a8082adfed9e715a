package app.filewatch;

import com.facebook.appevents.CoroutineUtils;
import com.facebook.internal.CompanionObject;

import app.coroutines.ButtonClickListener;
import app.coroutines.CoroutineScope;

import app.lang.Unit;

import app.continuation.Continuation2;
import app.strings.StringDecoder;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.functions.CoroutineBlock;

public final class ScanCoroutine extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final StorageScanner owner;

    public ScanCoroutine(StorageScanner manager, Continuation2 completion) {
        super(2, completion);
        this.owner = manager;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ScanCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return ((ScanCoroutine) create((CoroutineScope) p1, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;

        if (label != 0) {

            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }

            CoroutineUtils.throwOnFailure(result);

        } else {
            CoroutineUtils.throwOnFailure(result);

            this.label = 1;

            CompanionObject scanConfig = StorageScanner.config;

            StorageScanner manager = this.owner;

            manager.getClass();

            DirectoryScanJob scanJob = new DirectoryScanJob(manager, null);

            Object res = CoroutineUtils.withContext(this, ButtonClickListener.dispatcher, scanJob);

            if (res == coroutineSuspended) {

                return coroutineSuspended;
            }

        }

        return Unit.INSTANCE;
    }
}
