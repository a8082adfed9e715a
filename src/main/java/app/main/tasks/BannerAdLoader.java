package app.main.tasks;

import android.widget.FrameLayout;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import app.loader.PageLoader;
import decoder.StringDecoder;
import viewmodel.support.PageCallback;

public final class BannerAdLoader extends oh.g_2 implements uh.p_2 {
    public final AppMainPage page;

    public BannerAdLoader(AppMainPage mainPage, mh.e_2 continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final mh.e_2 create(Object obj, mh.e_2 continuation) {
        AppMainPage mainPage = page;
        return new BannerAdLoader(mainPage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerAdLoader bannerAdLoader = (BannerAdLoader) create((ei.w) obj, (mh.e_2) obj2);
        ih.y_2 unit = ih.y_2.a;
        bannerAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nh.a_2 suspended = nh.a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(obj);
        PageLoader pageLoader = PageLoader.DEFAULT;
        FrameLayout container = AppMainPage.getBinding(page).adLayout.adFrame;
        PageCallback listener = new PageCallback(page, 6);
        PageLoader.loadInto(pageLoader, container, StringDecoder.decode(""), listener, R.layout.a7, page, null, 32);
        return ih.y_2.a;
    }
}
