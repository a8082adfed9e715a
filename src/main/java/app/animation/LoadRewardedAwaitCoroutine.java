package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import com.facebook.appevents.j_2;
import com.facebook.appevents.o_2;

import app.loader.PageLoader;

import async.CancellableContinuation;
import async.CoroutineScope;

import codec.StringDecoder;

import core.Unit;

import coroutine.Continuation2;
import coroutinestate.CoroutineSingletons;
import functions.CoroutineBlock;
import lambdas.SuspendLambda;

public final class LoadRewardedAwaitCoroutine extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final AppSplashPage splashPage;

    public LoadRewardedAwaitCoroutine(AppSplashPage page, Continuation2 completion) {
        super(2, completion);
        this.splashPage = page;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LoadRewardedAwaitCoroutine(splashPage, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadRewardedAwaitCoroutine) create((CoroutineScope) p1, (Continuation2) p2))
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
                AppSplashPage page = splashPage;
                page.getClass();
                CancellableContinuation kotlinContinuation = new CancellableContinuation(1, o_2.u(this));
                kotlinContinuation.initCancellation();

                PageLoader.loadDefault(PageLoader.DEFAULT, page, StringDecoder.decode(""),
                        new ResumeCallback(kotlinContinuation, 2), null, 24);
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
