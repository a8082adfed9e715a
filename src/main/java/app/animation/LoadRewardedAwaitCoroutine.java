/*
 * Suspends the splash page's coroutine until a load through PageLoader.loadDefault reports back,
 * then returns the outcome. A kind-2 ResumeCallback resumes it with true on a load result or false
 * on a failure. Unlike LoadAdAwaitCoroutine, it attaches no parameter map. The label steps from 0
 * to 1 in the usual suspend-lambda way.
 */
package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.loader.PageLoader;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadRewardedAwaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppSplashPage splashPage;

    public LoadRewardedAwaitCoroutine(AppSplashPage page, Continuation completion) {
        super(2, completion);
        this.splashPage = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadRewardedAwaitCoroutine(splashPage, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadRewardedAwaitCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label is advanced before the load so that a resume after suspension reads the
                // result in case 1 rather than loading again.
                this.label = 1;
                int flag = AppSplashPage.INITIAL_FLAG;
                AppSplashPage page = splashPage;
                page.getClass();
                // The continuation wraps this coroutine's intercepted form, so the callback can
                // resume it on its dispatcher and cancellation reaches it.
                CancellableContinuationImpl kotlinContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                kotlinContinuation.initCancellability();

                // Passes null where a parameter map would go and 24 as the final argument.
                PageLoader.loadDefault(PageLoader.DEFAULT, page, StringDecoder.decode(""),
                        new ResumeCallback(kotlinContinuation, 2), null, 24);
                // If the callback fired during the call, the value is returned now; otherwise the
                // coroutine suspends and case 1 receives it.
                result = kotlinContinuation.getResult();
                if (result == coroutine_suspended) return coroutine_suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // The Boolean outcome of the load, from either path.
        return result;
    }
}
