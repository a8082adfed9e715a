package app.documents;

import ei.w;

import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import strings.StringDecoder;

import app.settings2.SettingsStore;

import app.dialogs.AnimatedLoadingDialog;

public final class DelayedStopCoroutine extends g_2 implements p_2 {
    public int state;
    public final DocumentListFragment fragment;

    public DelayedStopCoroutine(DocumentListFragment documentListFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new DelayedStopCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedStopCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AnimatedLoadingDialog animatedLoadingDialog;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(result);
        } else {
            com.facebook.appevents.j_2.I(result);
            long delayMillis = SettingsStore.DEFAULT.config.timing.delayMillis;
            this.state = 1;
            if (com.facebook.appevents.j_2.m(delayMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        animatedLoadingDialog = this.fragment.sortDialog;
        if (animatedLoadingDialog != null) {
            animatedLoadingDialog.showOnce();
        }
        return y_2.a;
    }
}
