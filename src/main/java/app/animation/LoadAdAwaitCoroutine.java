package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import com.facebook.appevents.j_2;
import com.facebook.appevents.o_2;

import app.loader.PageLoader;

import async.CancellableContinuation;
import async.CoroutineScope;

import codec.StringDecoder;

import collections.ParamUtils;

import core.EventParam;
import core.Unit;

import coroutine.Continuation2;
import coroutinestate.CoroutineSingletons;
import functions.CoroutineBlock;
import lambdas.SuspendLambda;
import mapping.ResultMapper;

public final class LoadAdAwaitCoroutine extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final AppSplashPage page;

    public LoadAdAwaitCoroutine(AppSplashPage page, Continuation2 completion) {
        super(2, completion);
        this.page = page;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LoadAdAwaitCoroutine(page, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadAdAwaitCoroutine) create((CoroutineScope) p1, (Continuation2) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                j_2.I(result);
                this.label = 1;
                int flag = AppSplashPage.INITIAL_FLAG;
                AppSplashPage splashPage = page;
                splashPage.getClass();
                CancellableContinuation kotlinContinuation = new CancellableContinuation(1, o_2.u(this));
                kotlinContinuation.initCancellation();
                PageLoader loader = PageLoader.DEFAULT;
                String placementId = StringDecoder.decode("");
                ResumeCallback callback = new ResumeCallback(kotlinContinuation, 1);
                EventParam[] params = new EventParam[2];
                params[0] = new EventParam(StringDecoder.decode(""), splashPage.getViewModel().methodName);
                params[1] = new EventParam(StringDecoder.decode(""), splashPage.getViewModel().popKind);
                loader.load(splashPage, placementId, callback, ParamUtils.mapOf(params),
                        new ResultMapper(1));
                result = kotlinContinuation.getResult();
                if (result == coroutine_suspended) return coroutine_suspended;
                break;
            case 1:
                j_2.I(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return result;
    }
}
