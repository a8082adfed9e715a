package app.documents;

import android.widget.FrameLayout;

import androidx.fragment.app.g0_2;

import com.zalvifen.hubhub.R;

import ei.w;

import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import strings.StringDecoder;

import app.loader.PageLoader;

import app.dialogs.ProgressDialogFragment;

public final class ShowFrameCoroutine extends g_2 implements p_2 {
    public final DocumentListFragment fragment;

    public ShowFrameCoroutine(DocumentListFragment documentListFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new ShowFrameCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowFrameCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(result);
        FrameLayout container = DocumentListFragment.requireBinding(this.fragment).footerLayout.container;
        g0_2 activity = this.fragment.requireActivity();
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        PageLoader.loadInto(PageLoader.DEFAULT, container, StringDecoder.decode(""), progressDialogFragment, R.layout.a5, activity, null, 32);
        return y_2.a;
    }
}
