/*
 * Coroutine body launched by the storage scanner. On its first resume it moves to state 1 and runs
 * a DirectoryScanJob for the owning scanner through withContext on the dispatcher held by
 * ButtonClickListener. If that switch suspends, it returns the suspended marker. When resumed in
 * state 1 it only rethrows any failure and then finishes with Unit.
 */
package app.filewatch;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import com.facebook.internal.CompanionObject;

import ui.ButtonClickListener;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StorageScanner owner;

    public ScanCoroutine(StorageScanner manager, Continuation completion) {
        super(2, completion);
        this.owner = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return ((ScanCoroutine) create((CoroutineScope) p1, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;

        if (label != 0) {

            if (label != 1) {
                // Any other label means the state machine was resumed in a state it never enters.
                throw new IllegalStateException(StringDecoder.decode(""));
            }

            ResultKt.throwOnFailure(result);

        } else {
            ResultKt.throwOnFailure(result);

            // The label is set before the withContext call, so the resume after the scan job lands
            // in the state-1 branch instead of starting a second scan.
            this.label = 1;

            CompanionObject scanConfig = StorageScanner.config;

            StorageScanner manager = this.owner;

            manager.getClass();

            DirectoryScanJob scanJob = new DirectoryScanJob(manager, null);

            Object res = BuildersKt.withContext(ButtonClickListener.dispatcher, scanJob, this);

            if (res == coroutineSuspended) {

                return coroutineSuspended;
            }

        }

        return Unit.INSTANCE;
    }
}
