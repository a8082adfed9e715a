/*
 * Suspends the splash page's coroutine until an ad load through PageLoader.DEFAULT reports back,
 * then returns that outcome. The load is wrapped in a CancellableContinuationImpl and given a
 * kind-1 ResumeCallback, which resumes it with true on a load result or false on a failure. The
 * view model's methodName and popKind are attached as the load's two parameters.
 */
package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.loader.PageLoader;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import collections.ParamUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mapping.ResultMapper;

public final class LoadAdAwaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppSplashPage page;

    public LoadAdAwaitCoroutine(AppSplashPage page, Continuation completion) {
        super(2, completion);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAdAwaitCoroutine(page, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadAdAwaitCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label moves to 1 before the load starts, so a later resume reads the callback's
                // value in case 1.
                this.label = 1;
                int flag = AppSplashPage.INITIAL_FLAG;
                AppSplashPage splashPage = page;
                splashPage.getClass();
                // Wrapping the intercepted continuation lets the callback resume this coroutine on
                // its own dispatcher, and initCancellability links it to the coroutine's
                // cancellation.
                CancellableContinuationImpl kotlinContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                kotlinContinuation.initCancellability();
                PageLoader loader = PageLoader.DEFAULT;
                String placementId = StringDecoder.decode("");
                ResumeCallback callback = new ResumeCallback(kotlinContinuation, 1);
                Pair[] params = new Pair[2];
                params[0] = new Pair(StringDecoder.decode(""), splashPage.getViewModel().methodName);
                params[1] = new Pair(StringDecoder.decode(""), splashPage.getViewModel().popKind);
                loader.load(splashPage, placementId, callback, (java.util.LinkedHashMap) ParamUtils.mapOf(params),
                        new ResultMapper(1));
                // getResult returns the value at once if the callback already fired during load.
                // Otherwise it returns COROUTINE_SUSPENDED, and the value arrives later through
                // case 1.
                result = kotlinContinuation.getResult();
                if (result == coroutine_suspended) return coroutine_suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Returns the Boolean from the callback, either on the immediate path or as the value
        // passed in on resume.
        return result;
    }
}
