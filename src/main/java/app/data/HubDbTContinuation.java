/*
 * Continuation used by HubDB.queryRecord: on resume it stores the result and calls queryRecord(0,
 * this) again.
 */
package app.data;

import com.zalvifen.hubhub.popup.room.HubDB;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HubDbTContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final HubDB db;

    public HubDbTContinuation(HubDB db, Continuation continuation2) {
        super(continuation2);
        this.db= db;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as resumed, following the usual Kotlin
        // suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        return db.queryRecord(0, this);
    }
}
