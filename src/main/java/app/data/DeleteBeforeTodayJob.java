/*
 * Coroutine body that computes local midnight of the current day and runs FatalEventCallable kind
 * 0 with that time inside a database transaction. That callable executes the update-delete
 * statement held in the helper's tertiary slot. The state field separates the first run from a
 * resume after suspension. Failures at either step are printed rather than rethrown, and the job
 * completes with Unit.
 */
package app.data;

import com.zalvifen.hubhub.popup.room.HubDB;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.Calendar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

public final class DeleteBeforeTodayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 after the transaction call has started. Any other value is
     * rejected.
     */
    public int state;
    public final HubDB db;

    public DeleteBeforeTodayJob(HubDB db, Continuation continuation2) {
        super(2, continuation2);
        this.db = db;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance, so state starts again at 0.
        return new DeleteBeforeTodayJob(db, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteBeforeTodayJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object a2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            try {
                CrashlyticsHelper q = this.db.dao();
                // Midnight of the current day
                Calendar c = Calendar.getInstance();
                // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. For
                // example, 15:42:10.500 becomes 00:00:00.000 on the same day.
                c.set(11, 0);
                c.set(12, 0);
                c.set(13, 0);
                c.set(14, 0);
                long v = c.getTimeInMillis();
                // State is set before the call so that a resumed invocation takes the state-1
                // branch.
                this.state = 1;
                if (StringDecoder.executeInTransaction((RoomDatabase) q.primary,
                        new FatalEventCallable(q, v, 0), this) == a2) {
                    // The transaction suspended; the job is resumed later with its result.
                    return a2;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (i == 1) {
            try {
                // Rethrows a failure carried by the resume result. The catch below prints it, so
                // the failure never reaches the caller.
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
