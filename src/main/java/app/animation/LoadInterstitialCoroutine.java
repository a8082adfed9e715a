package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import com.facebook.appevents.j_2;

import app.loader.PageLoader;

import async.CoroutineScope;

import codec.StringDecoder;

import collections.ParamUtils;

import core.EventParam;
import core.Unit;

import coroutine.Continuation2;
import functions.CoroutineBlock;
import lambdas.SuspendLambda;

public final class LoadInterstitialCoroutine extends SuspendLambda implements CoroutineBlock {
    public final AppSplashPage page;
    public final String url;
    public final String value;

    public LoadInterstitialCoroutine(AppSplashPage page, String managerId, String adId, Continuation2 completion) {
        super(2, completion);
        this.page = page;
        this.url = managerId;
        this.value = adId;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LoadInterstitialCoroutine(page, url, this.value, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadInterstitialCoroutine) create((CoroutineScope) p1, (Continuation2) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j_2.I(result);
        PageLoader loader = PageLoader.DEFAULT;
        AppSplashPage splashPage = this.page;
        AdCallback callback = new AdCallback(value, splashPage, 0);
        EventParam[] params = new EventParam[2];
        params[0] = new EventParam(StringDecoder.decode(""), page.getViewModel().methodName);
        params[1] = new EventParam(StringDecoder.decode(""), page.getViewModel().popKind);
        PageLoader.loadInto(loader, page, url, callback, 0, null, ParamUtils.mapOf(params), 24);
        return Unit.INSTANCE;
    }
}
