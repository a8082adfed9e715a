package app.ads;

import coroutinecore.Continuation2;

import coroutineimpl.ContinuationImpl;

final public class QueueContinuation extends ContinuationImpl {

    public int labelBits;
    final public EventTracker owner;
    public Object result;

    public QueueContinuation(EventTracker eventTracker, Continuation2 continuation2) {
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
