/*
 * Coroutine body that fills the main page's ad frame by asking the default PageLoader to inflate
 * layout a7 into it, with a PageCallback bound to the page as the listener. It has no suspension
 * point, so invokeSuspend runs straight through and returns Unit. create copies only the page, so
 * each launch gets a fresh instance tied to the continuation it is given.
 */
package app.main.tasks;

import android.widget.FrameLayout;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import app.loader.PageLoader;
import strings.StringDecoder;
import viewmodel.support.PageCallback;

public final class BannerAdLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppMainPage page;

    public BannerAdLoader(AppMainPage mainPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppMainPage mainPage = page;
        return new BannerAdLoader(mainPage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and returns Unit whatever invokeSuspend yields; this works
        // only because the body never suspends.
        BannerAdLoader bannerAdLoader = (BannerAdLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        bannerAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        PageLoader pageLoader = PageLoader.DEFAULT;
        FrameLayout container = AppMainPage.getBinding(page).adLayout.adFrame;
        PageCallback listener = new PageCallback(page, 6);
        // The page is passed both to the PageCallback and again directly to loadInto.
        PageLoader.loadInto(pageLoader, container, StringDecoder.decode(""), listener, R.layout.a7, page, null, 32);
        return kotlin.Unit.INSTANCE;
    }
}
