package app.documents;

import ei.w;

import ih.i_2;
import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import strings.StringDecoder;

import app.loader.PageLoader;

import app.dialogs.ProgressDialogFragment;

public final class ShowBannerCoroutine extends g_2 implements p_2 {
    public final DocumentListFragment fragment;

    public ShowBannerCoroutine(DocumentListFragment documentListFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new ShowBannerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowBannerCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(result);
        PageLoader.loadInto(PageLoader.DEFAULT, DocumentListFragment.requireBinding(this.fragment).headerContainer, StringDecoder.decode(""), new ProgressDialogFragment(), 0, null, jh.v_2.c0(new i_2[]{new i_2(StringDecoder.decode(""), StringDecoder.decode(""))}), 24);
        return y_2.a;
    }
}
