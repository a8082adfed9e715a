/*
 * Holds load's search state across suspensions: the owner, context, entry iterator, current entry
 * and resume value. Resuming sets the sign bit of state and calls load with a null context, which
 * load replaces with the saved one when state is 1.
 */
package app.popup.schedule;

import android.content.Context;

import java.util.Iterator;

public final class RunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PopupScheduler owner;
    public Context context;
    public Iterator iterator;
    public Object entry;
    public Object result;
    public int state;
    public final PopupScheduler owner2;

    public RunContinuation(PopupScheduler popupScheduler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = popupScheduler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        try {
            return this.owner2.load(null, this);
        } catch (Exception e) {
            throw Rethrow.sneaky(e);
        }
    }
}
