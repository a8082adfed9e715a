package app.ads;

import coroutinecore.Continuation2;

import coroutineimpl.ContinuationImpl;

final public class HolderContinuation extends ContinuationImpl {

    public Object result;
    public EventTracker tracker;
    final public EventTracker owner;
    public int label;

    public HolderContinuation(EventTracker eventTracker, Continuation2 continuation2) {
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
