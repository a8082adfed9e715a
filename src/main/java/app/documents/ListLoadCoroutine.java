package app.documents;

import ei.w;

import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import app.callbacks.ResultCallback;

import app.trash.TrashManager;

import java.util.List;

public final class ListLoadCoroutine extends g_2 implements p_2 {
    public final DocumentListFragment fragment;
    public final List items;

    public ListLoadCoroutine(List list, DocumentListFragment documentListFragment, e_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = documentListFragment;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new ListLoadCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListLoadCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(result);
        TrashManager trashManager = TrashManager.INSTANCE;
        List list = this.items;
        trashManager.getClass();
        TrashManager.moveToTrash(new ResultCallback(this.fragment, list, 4), list);
        return y_2.a;
    }
}
