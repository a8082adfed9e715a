package app.main.tasks;

import decoder.StringDecoder;

public final class CountEmitter extends oh.g_2 implements uh.p_2 {
    public final int index;
    public int state;
    public final MainLoadViewModel owner;

    public CountEmitter(MainLoadViewModel mainLoadViewModel, int index, mh.e_2 continuation) {
        super(2, continuation);
        this.owner = mainLoadViewModel;
        this.index = index;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        return new CountEmitter(owner, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountEmitter) create((ei.w) obj, (mh.e_2) obj2)).invokeSuspend(ih.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nh.a_2 suspended = nh.a_2.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(obj);
        } else {
            com.facebook.appevents.j_2.I(obj);
            hi.t_2 events = this.owner.feedbackEvents;
            Integer value = new Integer(this.index);
            this.state = 1;
            if (events.a(value, this) == suspended) {
                return suspended;
            }
        }
        return ih.y_2.a;
    }
}
