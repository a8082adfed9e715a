/*
 * Saved frame for EventTracker.trackIfAllowed. On resume it stores the result, marks itself
 * resumed through the sign bit of label, and re-enters trackIfAllowed with only this frame.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class StateContinuation extends ContinuationImpl {

    public Object result;
    public EventTracker tracker;
    final public EventTracker owner;
    public int label;

    public StateContinuation(EventTracker eventTracker, Continuation continuation2) {
        super(continuation2);
        owner = eventTracker;
    }

    @Override 
    final public Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.trackIfAllowed(this);
    }
}
