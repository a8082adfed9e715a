/*
 * Lets a caller wait for a popup fetch started elsewhere. It looks up the Deferred stored under
 * popupId in the owner's inFlight table and suspends on it, resolving to the fetch's Boolean
 * result. If no fetch is registered under that id, it resolves to false at once. StartPopupJob
 * fills that table, so this check only sees fetches started before it runs.
 */
package app.fetch;

import strings.StringDecoder;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CheckPopupJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the lookup, 1 after suspending in await.
     */
    public int label;
    public final PendingCache owner;

    public final String popupId;

    public CheckPopupJob(PendingCache owner, String popupId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.popupId = popupId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CheckPopupJob(this.owner, this.popupId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckPopupJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Any label other than 0 or 1 means the job was resumed in an impossible state, which
        // throws.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
            // Resumed after await: the fetch result arrives here as the resume value.
            return (Boolean) result;
        }
        kotlin.ResultKt.throwOnFailure(result);
        Deferred pending = (Deferred) this.owner.inFlight.get(this.popupId);
        if (pending == null) {
            return Boolean.FALSE;
        }
        this.label = 1;
        result = pending.await(this);
        // If await suspends, the marker is returned so the caller suspends too; otherwise the
        // already finished fetch result is returned directly.
        return result == coroutineSingletons ? coroutineSingletons : (Boolean) result;
    }
}
