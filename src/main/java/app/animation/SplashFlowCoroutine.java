/*
 * Coroutine that drives splash page start-up. In the scope it receives, it starts the page init
 * and an ad load as async jobs, plus a rewarded load when the PopViewModel feature check passes.
 * It awaits the rewarded job first, then the init job, and it awaits the ad job too only if init
 * returned false. Finally it triggers the progress animation on the page view model's
 * progressState. The result and adJob fields carry the jobs across suspension points, and label
 * records which await is pending.
 */
package app.animation;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import kotlin.ResultKt;

import app.common.util.UiUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SplashFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ad job only during the rewarded await at label 1; before label 2 the job moves
     * into result and this field is nulled.
     */
    public Deferred adJob;
    public int label;
    /**
     * Reused slot: the CoroutineScope from create before label 0 runs, the init job at label 1,
     * the ad job at label 2, and null at label 3.
     */
    public Object result;
    public final AppSplashPage page;

    public SplashFlowCoroutine(AppSplashPage page,Continuation continuation) {
        super(2, continuation);
        this.page=page;
    }

    @Override
    public final Continuation create(Object m, Continuation continuation) {
        SplashFlowCoroutine coroutine = new SplashFlowCoroutine(page,continuation);
        // The scope passed to create is kept so that label 0 can start its async children in it,
        // making them children of this coroutine.
        coroutine.result = m;
        return coroutine;
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        return ((SplashFlowCoroutine) create((CoroutineScope)v,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Starts the page load and the ad loads together; the ad load is awaited only when the page load did not succeed.
    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons cl=CoroutineSingletons.COROUTINE_SUSPENDED;
        AppSplashPage appSplashPage=page;
        Deferred pendingJob;
        awaitInit: {
            Deferred initJob;
            if(label != 0) {
                if(label != 1) {
                    if(label != 2) {
                        // Label 3: the ad job finished after init returned false, so only the
                        // progress animation is left.
                        if(label != 3) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        ResultKt.throwOnFailure(value);
                        int initialFlag=AppSplashPage.INITIAL_FLAG;
                        UiUtils.onProgressAnimation(appSplashPage.getViewModel().progressState);
                        return Unit.INSTANCE;
                    }
                    // Label 2: value holds the init result, and breaking out of the block jumps
                    // straight to the Boolean check.
                    pendingJob=(Deferred)result;
                    ResultKt.throwOnFailure(value);
                    break awaitInit;
                }
                // Label 1: the rewarded await finished; both jobs are restored from the fields
                // before the init await.
                pendingJob=adJob;
                initJob=(Deferred)result;
                ResultKt.throwOnFailure(value);
            } else {
                ResultKt.throwOnFailure(value);
                CoroutineScope scope=(CoroutineScope)result;
                initJob=BuildersKt.async(scope,EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,new SplashInitCoroutine(appSplashPage,null));
                Deferred loadAdJob=BuildersKt.async(scope,EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,new LoadAdAwaitCoroutine(appSplashPage,null));
                int initialFlag=AppSplashPage.INITIAL_FLAG;
                appSplashPage.getViewModel();
                if(PopViewModel.isFeatureEnabled()) {
                    Deferred rewardedJob = BuildersKt.async(scope,EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,new LoadRewardedAwaitCoroutine(appSplashPage,null));
                    result=initJob;
                    adJob=loadAdJob;
                    label=1;
                    // The rewarded job's result is discarded; awaiting it only delays the init
                    // await.
                    if(rewardedJob.await(this)==cl) {
                        return cl;
                    }
                }
                pendingJob=loadAdJob;
            }
            result=pendingJob;
            adJob=null;
            label=2;
            // result keeps the ad job across this suspension, so a resume at label 2 can still
            // await it.
            value=initJob.await(this);
            if(value==cl) {
                return cl;
            }
        }
        // value is the Boolean returned by SplashInitCoroutine; true skips the ad wait, so a
        // successful load goes straight to the progress animation.
        if(!(Boolean)value) {
            result=null;
            label=3;
            // result is nulled first because nothing after label 3 needs a job.
            if(pendingJob.await(this)==cl) {
                return cl;
            }
        }
        int initialFlag=AppSplashPage.INITIAL_FLAG;
        UiUtils.onProgressAnimation(appSplashPage.getViewModel().progressState);
        return Unit.INSTANCE;
    }
}
