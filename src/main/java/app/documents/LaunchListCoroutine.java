package app.documents;

import ei.f0_2;

import ei.w;

import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import strings.StringDecoder;

import java.util.List;

public final class LaunchListCoroutine extends g_2 implements p_2 {
    public int state;
    public final DocumentListFragment fragment;
    public final List items;

    public LaunchListCoroutine(List list, DocumentListFragment documentListFragment, e_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = documentListFragment;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new LaunchListCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchListCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(result);
        } else {
            com.facebook.appevents.j_2.I(result);
            ki.c_2 dispatcher = f0_2.b;
            ListLoadCoroutine listLoadCoroutine = new ListLoadCoroutine(this.items, this.fragment, null);
            this.state = 1;
            if (com.facebook.appevents.j_2.M(this, dispatcher, listLoadCoroutine) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return y_2.a;
    }
}
