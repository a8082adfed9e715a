package app.documents;

import androidx.fragment.app.a0_2;

import ei.w;

import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import strings.StringDecoder;

public final class WaitCoroutine extends g_2 implements p_2 {
    public int state;
    public final DocumentListFragment fragment;

    public WaitCoroutine(DocumentListFragment documentListFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new WaitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((WaitCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
        return a_2.COROUTINE_SUSPENDED;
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
            int mode = DocumentListFragment.DEFAULT_MODE;
            DocumentListFragment documentListFragment = this.fragment;
            ListViewModel viewModel = documentListFragment.getViewModel();
            ListStateCollector listStateCollector = new ListStateCollector(documentListFragment, 1);
            this.state = 1;
            if (viewModel.loadingFlow.b(listStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        throw new a0_2();
    }
}
