/*
 * Saved frame for EventTracker.recordEvent that keeps the resume result, a tracker and a label. On
 * resume it marks itself resumed through the sign bit of label and calls recordEvent again,
 * passing this frame and null for every other argument.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class HolderContinuation extends ContinuationImpl {

    public Object result;
    public EventTracker tracker;
    final public EventTracker owner;
    public int label;

    public HolderContinuation(EventTracker eventTracker, Continuation continuation2) {
        super(continuation2);
        owner = eventTracker;
    }

    @Override 
    final public Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return EventTracker.recordEvent(owner, null, null, null, null, null, this);
    }
}
