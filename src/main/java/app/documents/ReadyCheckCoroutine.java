package app.documents;

import androidx.fragment.app.a0_2;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import ei.w;

import ih.y_2;

import uh.p_2;

import mh.e_2;

import oh.g_2;

import nh.a_2;

import strings.StringDecoder;

import di.AppContext;

import data.DocumentRepository;

public final class ReadyCheckCoroutine extends g_2 implements p_2 {
    public int state;
    public final DocumentListFragment fragment;

    public ReadyCheckCoroutine(DocumentListFragment documentListFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new ReadyCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ReadyCheckCoroutine) create((w) scope, (e_2) continuation)).invokeSuspend(y_2.a);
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
            AllDocumnetsHubApp.companion.getClass();
            DocumentRepository repository = AppContext.repository();
            int mode = DocumentListFragment.DEFAULT_MODE;
            DocumentListFragment documentListFragment = this.fragment;
            hi.p_2 flow = repository.selectionFlowFor(documentListFragment.getViewModel().page);
            ListStateCollector listStateCollector = new ListStateCollector(documentListFragment, 0);
            this.state = 1;
            hi.t_2 stateFlow = (hi.t_2) flow;
            stateFlow.getClass();
            if (hi.t_2.i(stateFlow, listStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        throw new a0_2();
    }
}
