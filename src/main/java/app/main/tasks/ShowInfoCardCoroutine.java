package app.main.tasks;

import app.dialogs.ProgressDialogFragment;
import app.loader.PageLoader;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import text.StringDecoder;

public final class ShowInfoCardCoroutine extends oh.g_2 implements uh.p_2 {
    public final AppMainPage page;

    public ShowInfoCardCoroutine(AppMainPage mainPage, mh.e_2 continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        return new ShowInfoCardCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowInfoCardCoroutine showInfoCardCoroutine = (ShowInfoCardCoroutine) create((ei.w) obj, (mh.e_2) continuation);
        ih.y_2 unit = ih.y_2.a;
        showInfoCardCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.j_2.I(obj);
        PageLoader.loadInto(PageLoader.DEFAULT, AppMainPage.bindingOf(this.page).contentPanel, StringDecoder.decode(""), new ProgressDialogFragment(), 0, null, jh.v_2.c0(new ih.i_2[]{new ih.i_2(StringDecoder.decode(""), StringDecoder.decode(""))}), 24);
        com.facebook.appevents.j_2.x(ei.x_2.C(this.page), null, new ShowLoadingCoroutine(this.page, null), 3);
        return ih.y_2.a;
    }
}
