/*
 * One-shot coroutine body that asks PageLoader.DEFAULT to load, into the splash page, the target
 * given as managerId. It passes a kind-0 AdCallback whose payload is adId. There is no suspension
 * point, so it keeps no label and returns Unit right after starting the load. The ad outcome
 * arrives later through the callback.
 */
package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import kotlin.ResultKt;

import app.loader.PageLoader;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import collections.ParamUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSplashPage page;
    /**
     * Holds the managerId argument and is handed to the loader as the target to load.
     */
    public final String url;
    /**
     * Becomes the AdCallback payload. When it is null, a show failure moves straight to the next
     * screen instead of starting another load.
     */
    public final String value;

    public LoadInterstitialCoroutine(AppSplashPage page, String managerId, String adId, Continuation completion) {
        super(2, completion);
        this.page = page;
        this.url = managerId;
        this.value = adId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadInterstitialCoroutine(page, url, this.value, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadInterstitialCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PageLoader loader = PageLoader.DEFAULT;
        AppSplashPage splashPage = this.page;
        AdCallback callback = new AdCallback(value, splashPage, 0);
        Pair[] params = new Pair[2];
        params[0] = new Pair(StringDecoder.decode(""), page.getViewModel().methodName);
        params[1] = new Pair(StringDecoder.decode(""), page.getViewModel().popKind);
        PageLoader.loadInto(loader, page, url, callback, 0, null, (java.util.LinkedHashMap) ParamUtils.mapOf(params), 24);
        return Unit.INSTANCE;
    }
}
