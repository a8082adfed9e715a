/*
 * Holds checkTotalLimit's suspended state: the configured limit and the resume value. Resuming
 * sets the sign bit of state, so checkTotalLimit reuses this object instead of wrapping it again.
 */
package app.popup.schedule;

public final class CheckCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int limit;
    public Object result;
    public int state;
    public final PopupScheduler owner;

    public CheckCountContinuation(PopupScheduler popupScheduler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = popupScheduler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        try {
            return this.owner.checkTotalLimit(this);
        } catch (Exception e) {
            throw Rethrow.sneaky(e);
        }
    }
}
