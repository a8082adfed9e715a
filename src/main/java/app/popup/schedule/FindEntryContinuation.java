/*
 * Holds loadEntry's state across its database lookup: the context and map entry needed after
 * resuming, plus the resume value. invokeSuspend passes nulls for both arguments because loadEntry
 * restores them from these fields when state is 1.
 */
package app.popup.schedule;

import android.content.Context;

import java.util.Map;

public final class FindEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PopupScheduler owner;

    public Map.Entry entry;
    public Context context;
    public Object result;
    public int state;
    public final PopupScheduler owner2;

    public FindEntryContinuation(PopupScheduler popupScheduler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = popupScheduler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        try {
            return this.owner2.loadEntry(null, null, this);
        } catch (Exception e) {
            throw Rethrow.sneaky(e);
        }
    }
}
