package app.data;

import com.zalvifen.hubhub.popup.room.HubDB;

import app.async.CoroutineScope;

import app.kotlin.Unit;

import java.util.Calendar;

import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.db.Database;
import app.intrinsics.CoroutineSingletons;
import app.util.StringDecoder;

import app.functions.CoroutineBlock;

public final class DeleteBeforeTodayJob extends SuspendLambda implements CoroutineBlock {
    public int state;
    public final HubDB db;

    public DeleteBeforeTodayJob(HubDB db, Continuation2 continuation2) {
        super(2, continuation2);
        this.db = db;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new DeleteBeforeTodayJob(db, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteBeforeTodayJob) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object a2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            com.facebook.appevents.j_2.I(result);
            try {
                CrashlyticsHelper q = this.db.dao();
                // Midnight of the current day
                Calendar c = Calendar.getInstance();
                c.set(11, 0);
                c.set(12, 0);
                c.set(13, 0);
                c.set(14, 0);
                long v = c.getTimeInMillis();
                this.state = 1;
                if (StringDecoder.executeInTransaction((Database) q.primary,
                        new FatalEventCallable(q, v, 0), this) == a2) {
                    return a2;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (i == 1) {
            try {
                com.facebook.appevents.j_2.I(result);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
