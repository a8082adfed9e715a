package app.fetch;

import app.text.StringDecoder;

import ei.a0_2;
import ei.w;

import ih.y_2;

import uh.p_2;

public final class CheckPopupJob extends oh.g_2 implements p_2 {
    public int label;
    public final PendingCache owner;

    public final String popupId;

    public CheckPopupJob(PendingCache owner, String popupId, mh.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.popupId = popupId;
    }

    @Override
    public final mh.e_2 create(Object value, mh.e_2 continuation) {
        return new CheckPopupJob(this.owner, this.popupId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckPopupJob) create((w) scope, (mh.e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nh.a_2 coroutineSingletons = nh.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(result);
            return (Boolean) result;
        }
        com.facebook.appevents.j_2.I(result);
        a0_2 pending = (a0_2) this.owner.inFlight.get(this.popupId);
        if (pending == null) {
            return Boolean.FALSE;
        }
        this.label = 1;
        result = pending.h(this);
        return result == coroutineSingletons ? coroutineSingletons : (Boolean) result;
    }
}
