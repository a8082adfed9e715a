/*
 * A suspend lambda for a repeating job. invoke makes a fresh copy bound to the continuation and
 * starts it, and invokeSuspend alternates a delay with a callback. label marks a pending delay, so
 * a resume runs the callback that wait was for before delaying again. The callback never runs
 * before the first wait.
 */
package sync;

import kotlin.jvm.functions.Function0;

// Runs the sync callback every interval, for as long as its scope lives.
public final class SyncTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function0<?> callback;
    public final long interval;
    public int label;

    public SyncTask(Function0<?> callback, long interval, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.interval = interval;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncTask(this.callback, this.interval, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncTask) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A resume with a failure, such as cancellation during the delay, rethrows here and ends
        // the loop before any callback.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.label == 1) {
            this.callback.invoke();
        }
        while (true) {
            this.label = 1;
            // Each wait is at least one second: an interval of 200 waits 1000 ms, and 5000 waits
            // 5000 ms.
            if (kotlinx.coroutines.DelayKt.delay(Math.max(this.interval, 1000L), this) == suspended) {
                return suspended;
            }
            // Reached only when delay finished without suspending.
            this.callback.invoke();
        }
    }
}
