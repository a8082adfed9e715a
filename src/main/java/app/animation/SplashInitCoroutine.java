/*
 * Suspends until the page loader reports the outcome of loading the splash page, and returns that
 * outcome as the coroutine value. It builds a cancellable continuation over itself and hands it,
 * wrapped in a ResumeCallback, to PageLoader.loadDefault together with the placement id and an
 * event map of method name and source tag. It then returns whatever getResult yields.
 * SplashFlowCoroutine awaits this value as a Boolean.
 */
package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.loader.PageLoader;

import collections.ParamUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

public final class SplashInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppSplashPage page;

    public SplashInitCoroutine(AppSplashPage page,Continuation continuation) {
        super(2, continuation);
        this.page=page;
    }

    @Override
    public final Continuation create(Object m, Continuation continuation) {
        return new SplashInitCoroutine(page,continuation);
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        return ((SplashInitCoroutine) create((CoroutineScope)v,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons COROUTINE_SUSPENDED= CoroutineSingletons.COROUTINE_SUSPENDED;
        if(label == 0) {
            ResultKt.throwOnFailure(value);
            // label is set before the loader call because the callback may resume this
            // continuation later, which re-enters invokeSuspend at label 1.
            label = 1;
            int initialFlag=AppSplashPage.INITIAL_FLAG;
            AppSplashPage appSplashPage=page;
            appSplashPage.getClass();
            // intercepted routes the later resume through this coroutine's dispatcher, and
            // initCancellability lets the wait end when the parent job is cancelled.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            cancellableContinuation.initCancellability();
            PageLoader defaultPageLoader = PageLoader.DEFAULT;
            String placementId = appSplashPage.getViewModel().placementId;
            ResumeCallback nativeCallback = new ResumeCallback(cancellableContinuation,0);
            Pair[] eventParamArr = new Pair[2];
            eventParamArr[0] = new Pair(StringDecoder.decode(""),appSplashPage.getViewModel().methodName);
            eventParamArr[1] = new Pair(StringDecoder.decode(""),appSplashPage.getViewModel().sourceTag);
            PageLoader.loadDefault(defaultPageLoader, appSplashPage, placementId, nativeCallback, (java.util.LinkedHashMap) ParamUtils.mapOf(eventParamArr), 16);
            // getResult returns the value at once if the callback already resumed during
            // loadDefault, otherwise COROUTINE_SUSPENDED.
            value = cancellableContinuation.getResult();
            if (value == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        } else {
            if(label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(value);
        }
        // At label 1, value is the result the callback delivered, and it is returned unchanged.
        return value;
    }
}
