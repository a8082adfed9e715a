/*
 * Resumes a suspended RequestDatabase.query call by storing the resumed value and calling query
 * again with itself as the continuation.
 */
package app.sync;

import com.zalvifen.hubhub.ad.parser.requestlimitconfig.room.RequestDatabase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestLimitQueryContinuation extends ContinuationImpl {
    public final RequestDatabase database;
    public Object result;
    public int label;

    public RequestLimitQueryContinuation(RequestDatabase requestDatabase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.database = requestDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved here so query can read the value after it carries on from the stored label.
        this.result = obj;
        // Flags the state machine as resumed before re-entering the call.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the argument and this object so query picks up its saved state instead of
        // starting a fresh call.
        return this.database.query(null, this);
    }
}
