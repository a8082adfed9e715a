package app.data;

import com.zalvifen.hubhub.popup.room.HubDB;

import app.async.CoroutineScope;

import app.kotlin.Unit;

import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.db.Database;
import app.intrinsics.CoroutineSingletons;
import app.util.StringDecoder;

import app.functions.CoroutineBlock;

public final class DeleteRangeJob extends SuspendLambda implements CoroutineBlock {
    public int state;
    public final HubDB db;
    public final int minCode;
    public final int maxCode;

    public DeleteRangeJob(HubDB db, int minCode, int maxCode, Continuation2 continuation2) {
        super(2, continuation2);
        this.db = db;
        this.minCode = minCode;
        this.maxCode = maxCode;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new DeleteRangeJob(db, minCode, maxCode, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteRangeJob) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object a = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            com.facebook.appevents.j_2.I(result);
            try {
                CrashlyticsHelper q = db.dao();
                long u = System.currentTimeMillis();
                int minCode = this.minCode;
                int maxCode = this.maxCode;
                this.state = 1;
                if (StringDecoder.executeInTransaction((Database) q.primary,
                        new SaveStatsCallable(q, u, minCode, maxCode), this) == a) {
                    return a;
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
