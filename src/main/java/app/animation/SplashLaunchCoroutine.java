/*
 * Starts the splash sequence. It hides the progress bar, shows the loading bar and message, and
 * clears the app's enableTracking flag. It then logs a splash launch analytics event with the view
 * model's widgetId and methodName, clears popActive and starts the view model's animator. Finally
 * it launches SplashFlowCoroutine in the page's lifecycle scope. There is no suspension point, so
 * the body returns Unit as soon as these steps have run.
 */
package app.animation;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import kotlin.ResultKt;

import app.binding.LoadingBinding;

import analytics.Analytics;

import coroutines.AdResultHandler;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import collections.ParamUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import analytics.AnalyticsEvent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SplashLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSplashPage splashPage;

    public SplashLaunchCoroutine(AppSplashPage page, Continuation completion) {
        super(2, completion);
        this.splashPage = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashLaunchCoroutine(splashPage, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashLaunchCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        int i = AppSplashPage.INITIAL_FLAG;
        AppSplashPage page = this.splashPage;
        ((LoadingBinding) page.getBinding()).progressBar.setVisibility(8);
        ((LoadingBinding) page.getBinding()).loadingBar.setVisibility(0);
        ((LoadingBinding) page.getBinding()).messageText.setVisibility(0);

        AllDocumnetsHubApp.companion.getClass();
        AllDocumnetsHubApp.enableTracking = false;

        PopViewModel viewModel = page.getViewModel();

        String event_name = StringDecoder.decode("");
        AnalyticsEvent event = AnalyticsEvent.SPLASH_LAUNCH;

        Pair[] params = new Pair[2];
        params[0] = new Pair(StringDecoder.decode(""), viewModel.widgetId);
        params[1] = new Pair(StringDecoder.decode(""), viewModel.methodName);
        Analytics.logEvent(event_name, event, ParamUtils.mapOf(params), 8);

        viewModel.popActive = false;
        viewModel.animator.start();

        // The follow-up flow runs as its own coroutine in the page's lifecycle scope, so this body
        // returns without waiting for it.
        BuildersKt.launch(AdResultHandler.lifecycleScope(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashFlowCoroutine(page, null));
        return Unit.INSTANCE;
    }
}
