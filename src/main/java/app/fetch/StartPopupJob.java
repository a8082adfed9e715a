package app.fetch;

import androidx.fragment.app.g0_2;

import app.ads2.AdController;

import ei.b0_2;
import ei.f0_2;
import ei.w;

import ih.y_2;

import java.util.List;

import ji.s_2;

import uh.p_2;

public final class StartPopupJob extends oh.g_2 implements p_2 {
    public Object scope;
    public final PendingCache owner;
    public final AdController source;

    public final String popupId;
    public final List extras;


    public final boolean enabled;

    public final g0_2 callback;


    public StartPopupJob(PendingCache owner, String popupId, boolean enabled, AdController source, List extras, g0_2 callback, mh.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.popupId = popupId;
        this.enabled = enabled;
        this.source = source;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final mh.e_2 create(Object value, mh.e_2 continuation) {
        StartPopupJob startPopupJob = new StartPopupJob(this.owner, this.popupId, this.enabled, this.source, this.extras, this.callback, continuation);
        startPopupJob.scope = value;
        return startPopupJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StartPopupJob startPopupJob = (StartPopupJob) create((w) scope, (mh.e_2) continuation);
        y_2 unit = y_2.a;
        startPopupJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nh.a_2 coroutineSingletons = nh.a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(result);
        w coroutineScope = (w) this.scope;
        ki.d_2 dispatcher = f0_2.a;

        // starts the fetch and remembers it so CheckPopupJob can wait for its result
        b0_2 job = com.facebook.appevents.j_2.f(coroutineScope, s_2.a, new SessionFetchLambda(this.owner, this.popupId, this.enabled, this.source, this.extras, this.callback, null), 2);
        this.owner.inFlight.put(this.popupId, job);
        return y_2.a;
    }
}
