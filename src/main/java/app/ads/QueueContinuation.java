/*
 * Saved frame for EventTracker.saveEvent. On resume it stores the result, sets the sign bit of
 * labelBits to mark itself resumed, and calls saveEvent again with a null event and this frame.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class QueueContinuation extends ContinuationImpl {

    public int labelBits;
    final public EventTracker owner;
    public Object result;

    public QueueContinuation(EventTracker eventTracker, Continuation continuation2) {
        super(continuation2);
        owner = eventTracker;
    }

    @Override 
    final public Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return owner.saveEvent(null, this);
    }
}
