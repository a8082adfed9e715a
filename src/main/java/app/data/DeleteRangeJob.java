/*
 * Coroutine body that takes the current wall-clock time together with minCode and maxCode and runs
 * SaveStatsCallable inside a database transaction. That callable executes the insert statement
 * held in the helper's secondary slot. State 0 starts the work and state 1 handles the resume.
 * Exceptions are printed instead of propagated, and the job completes with Unit.
 */
package app.data;

import com.zalvifen.hubhub.popup.room.HubDB;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

public final class DeleteRangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 after the transaction call has started. Any other value is
     * rejected.
     */
    public int state;
    public final HubDB db;
    public final int minCode;
    public final int maxCode;

    public DeleteRangeJob(HubDB db, int minCode, int maxCode, Continuation continuation2) {
        super(2, continuation2);
        this.db = db;
        this.minCode = minCode;
        this.maxCode = maxCode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both bounds into the new instance, so every launch binds the same range.
        return new DeleteRangeJob(db, minCode, maxCode, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteRangeJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object a = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            try {
                CrashlyticsHelper q = db.dao();
                // Milliseconds since the epoch; this becomes the first bound argument.
                long u = System.currentTimeMillis();
                int minCode = this.minCode;
                int maxCode = this.maxCode;
                // Set before the call so that a resume enters the state-1 branch.
                this.state = 1;
                if (StringDecoder.executeInTransaction((RoomDatabase) q.primary,
                        new SaveStatsCallable(q, u, minCode, maxCode), this) == a) {
                    return a;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (i == 1) {
            try {
                // Surfaces a failure from the transaction, which is then only printed.
                kotlin.ResultKt.throwOnFailure(result);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
