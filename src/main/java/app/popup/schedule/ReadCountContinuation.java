package app.popup.schedule;

public final class ReadCountContinuation extends oh.c_2 {
    public PopupScheduler owner;
    public int required;
    public Object result;
    public int state;
    public final PopupScheduler owner2;

    public ReadCountContinuation(PopupScheduler popupScheduler, mh.e_2 continuation) {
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
