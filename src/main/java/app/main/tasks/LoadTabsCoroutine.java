package app.main.tasks;

import androidx.fragment.app.a0_2;

import com.zalvifen.hubhub.ui.main.AppMainPage;

import text.StringDecoder;

/** Forwards the view model's page index to the pager; never completes normally. */
public final class LoadTabsCoroutine extends oh.g_2 implements uh.p_2 {
    public final AppMainPage page;
    public int label;

    public LoadTabsCoroutine(AppMainPage mainPage, mh.e_2 continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        return new LoadTabsCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((LoadTabsCoroutine) create((ei.w) obj, (mh.e_2) continuation)).invokeSuspend(ih.y_2.a);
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
            MainPageCollector collector = new MainPageCollector(mainPage, 0);
            this.label = 1;
            if (viewModel.pageState.b(collector, this) == suspended) {
                return suspended;
            }
        }
        throw new a0_2();
    }
}
