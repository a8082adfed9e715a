package app.main.tasks;

import com.zalvifen.hubhub.ui.main.AppMainPage;

import text.StringDecoder;

public final class ShowLoadingCoroutine extends oh.g_2 implements uh.p_2 {
    public final AppMainPage page;
    public int label;

    public ShowLoadingCoroutine(AppMainPage mainPage, mh.e_2 continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        return new ShowLoadingCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowLoadingCoroutine) create((ei.w) obj, (mh.e_2) continuation)).invokeSuspend(ih.y_2.a);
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
            MainLoadViewModel viewModel = this.page.getViewModel();
            Boolean value = Boolean.FALSE;
            this.label = 1;
            if (viewModel.navEvents.a(value, this) == suspended) {
                return suspended;
            }
        }
        return ih.y_2.a;
    }
}
