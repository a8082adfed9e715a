package app.main.tasks;

import com.zalvifen.hubhub.ui.main.AppMainPage;

import app.dialogs.RatingDialog;

public final class MainPageRefresher extends oh.g_2 implements uh.p_2 {
    public final AppMainPage page;

    public MainPageRefresher(AppMainPage mainPage, mh.e_2 continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        return new MainPageRefresher(page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainPageRefresher mainPageRefresher = (MainPageRefresher) create((ei.w) obj, (mh.e_2) obj2);
        ih.y_2 unit = ih.y_2.a;
        mainPageRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nh.a_2 suspended = nh.a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(obj);
        ai.l_2[] properties = AppMainPage.PAGE_TABS;
        this.page.getViewModel().loaded.set(false);
        RatingDialog ratingDialog = new RatingDialog();
        ratingDialog.onSubmit = new MainPageHandler(this.page, 2);
        ratingDialog.show(this.page.u());
        return ih.y_2.a;
    }
}
