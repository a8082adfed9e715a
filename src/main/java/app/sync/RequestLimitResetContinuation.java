package app.sync;

import com.zalvifen.hubhub.ad.parser.requestlimitconfig.room.RequestDatabase;

import oh.c_2;

public final class RequestLimitResetContinuation extends c_2 {
    public final RequestDatabase database;
    public Object result;
    public int label;

    public RequestLimitResetContinuation(RequestDatabase requestDatabase, mh.e_2 continuation) {
        super(continuation);
        this.database = requestDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed before re-entering the call.
        this.label |= Integer.MIN_VALUE;
        return this.database.reset(0L, this);
    }
}
