/*
 * Holds isLimitReached's state across countShownFor: the owner, the required count and the resume
 * value. Resuming sets the sign bit of state so isLimitReached reuses this object.
 */
package app.popup.schedule;

public final class ReadCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PopupScheduler owner;
    public int required;
    public Object result;
    public int state;
    public final PopupScheduler owner2;

    public ReadCountContinuation(PopupScheduler popupScheduler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner2 = popupScheduler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.isLimitReached(0, null, this);
    }
}
