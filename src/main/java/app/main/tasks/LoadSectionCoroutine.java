package app.main.tasks;

import androidx.fragment.app.a0_2;

import com.zalvifen.hubhub.ui.main.AppMainPage;

import text.StringDecoder;

public final class LoadSectionCoroutine extends oh.g_2 implements uh.p_2 {
    public final AppMainPage page;
    public int label;

    public LoadSectionCoroutine(AppMainPage mainPage, mh.e_2 continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        return new LoadSectionCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((LoadSectionCoroutine) create((ei.w) obj, (mh.e_2) continuation)).invokeSuspend(ih.y_2.a);
        return nh.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nh.a_2 suspended = nh.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(obj);
        } else {
            com.facebook.appevents.j_2.I(obj);
            ai.l_2[] properties = AppMainPage.PAGE_TABS;
            AppMainPage mainPage = this.page;
            MainLoadViewModel viewModel = mainPage.getViewModel();
            MainPageCollector collector = new MainPageCollector(mainPage, 2);
            this.label = 1;
            if (viewModel.firstRun.b(collector, this) == suspended) {
                return suspended;
            }
        }
        throw new a0_2();
    }
}
