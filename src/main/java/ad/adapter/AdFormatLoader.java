/*
 * Runs one ad load as a suspending step and later shows the result, with each of the three methods
 * switching on format. doRun wraps the caller's continuation in a cancellable one, gives it to an
 * SDK load listener and returns getResult(), so the coroutine stays suspended until that listener
 * resumes it. deliver needs a finished load: it casts adObject to the type for the current format,
 * reports NOT_LOADED when that is null and INVALID_TARGET when the destination is the wrong kind.
 * cancel releases SDK state only for formats 0 and 1.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.zalvifen.hubhub.ad.interstitial.NativeInterstitialActivity;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.ironsource.mediationsdk.IronSource;
import com.torvolia.nativead.api.TUNative;

import ads2.AdShowCallback;
import app.ads2.AdController;
import app.ads2.AdEventListener;
import ad.listener.BasePageController;
import ad.listener.NativeAdHolder;
import ad.model.AdErrorCode;
import ad.model.AdFormat;
import ads4.BannerAdInteractionListener;
import ads4.BannerAdLoadListener;
import ads4.InterstitialAdInteractionCallback;
import ads4.InterstitialAdLoadListener;
import ads4.NativeAdLoadListener;
import app.config.ConnectionRecord;
import kotlin.coroutines.Continuation;
import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;

/**
 * Loads one ad of the kind selected by {@code format} (0: IronSource interstitial,
 * 1: Pangle banner, 2: Pangle interstitial, 3: Pangle native, otherwise TorvoLia native)
 * and shows it in the given view or activity.
 */
public final class AdFormatLoader extends BasePageController {

    /**
     * Picks the branch in doRun, deliver and cancel: 0 to 3 have their own cases, and any other
     * value, negative ones included, takes the default branch.
     */
    public final int format;
    /**
     * Holds a different type for each format, and deliver casts it to that type: the
     * InterstitialAdListener2 for 0, PAGBannerAd for 1, PAGInterstitialAd for 2, PAGNativeAd for 3
     * and TUNative otherwise. A wrong type here would make those casts throw ClassCastException.
     */
    public Object adObject;

    public AdFormatLoader(int format) {
        this.format = format;
    }

    /**
     * Every branch follows the same pattern: build a CancellableContinuationImpl in resume mode 1
     * over the intercepted continuation, start the SDK load with a listener that holds it, then
     * return getResult(). That result is the suspension marker until the listener resumes, or the
     * finished value if the resume already happened.
     */
    @Override
    public final Object doRun(FragmentActivity activity, ConnectionRecord rec, AdEventListener eventListener, Continuation cont) {
        switch (this.format) {
            case 0:
                CancellableContinuationImpl job = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
                // Cancellability must be set up before the load starts, so that cancelling the
                // caller's coroutine also cancels this wait.
                job.initCancellability();
                InterstitialAdListener2 listener = new InterstitialAdListener2(this, job);
                // The listener is stored so that deliver can later give it the destination
                // activity and the show callback before calling showInterstitial.
                this.adObject = listener;
                // IronSource keeps one interstitial listener for the whole process, so registering
                // here replaces whatever was set before; cancel removes it again.
                IronSource.setLevelPlayInterstitialListener(listener);
                // When an interstitial is already cached, the continuation is resumed right away
                // and no new load is requested. getResult below then returns the value instead of
                // suspending.
                if (IronSource.isInterstitialReady()) {
                    AdResultHandler.resumeLoaded(this, job);
                } else {
                    IronSource.loadInterstitial();
                }
                Object r = job.getResult();
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return r;

            case 1:
                CancellableContinuationImpl banner = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
                banner.initCancellability();
                // The placement id comes from rec.getTitle(), and the banner is requested at a
                // fixed 320x50 size. eventListener goes only to this banner load listener, not to
                // the other formats.
                PAGBannerAd.loadAd(rec.getTitle(), new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new BannerAdLoadListener(banner, this, eventListener));
                Object result = banner.getResult();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result;

            case 2:

                CancellableContinuationImpl fullscreen = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
                fullscreen.initCancellability();
                // The caller's eventListener is not passed to the interstitial load listener.
                PAGInterstitialAd.loadAd(rec.getTitle(), new PAGInterstitialRequest(), new InterstitialAdLoadListener(this, fullscreen));

                Object fullscreenResult = fullscreen.getResult();
                CoroutineSingletons fullscreenSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return fullscreenResult;

            case 3:


                CancellableContinuationImpl native1 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
                native1.initCancellability();
                // Same pattern as the interstitial case, using Pangle's native request type.
                PAGNativeAd.loadAd(rec.getTitle(), new PAGNativeRequest(), new NativeAdLoadListener(this, native1));
                Object native1Result = native1.getResult();
                CoroutineSingletons nativeSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                return native1Result;

            default:


                CancellableContinuationImpl tuNative = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
                tuNative.initCancellability();

                // The application context is used rather than the activity, so the native loader
                // does not hold a reference to the activity.
                TUNative native2 = new TUNative(activity.getApplicationContext(), rec.getTitle(), new ads5.NativeAdLoadListener(this, tuNative));
                // Stored before makeAdRequest so that deliver can reach the ad through
                // getNativeAd() once the listener reports success.
                this.adObject = native2;
                native2.makeAdRequest();
                Object native2Result = tuNative.getResult();
                CoroutineSingletons tuNativeSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return native2Result;


        }
    }

    /**
     * Target rules: formats 0 and 2 need a FragmentActivity, format 1 needs a ViewGroup, and
     * formats 3 and the default take a ViewGroup (the ad is placed inline) or any other Activity
     * (shown full screen). Every failure ends in callback.onShowFailed with an AdErrorCode value
     * and a message passed through StringDecoder.decode.
     */
    @Override
    public final void deliver(Object destination, AdController callback) {
        int adErrorCode;
        String adErrorMessage;
        switch (this.format) {
            case 0:
                if (destination instanceof FragmentActivity) {
                    // Readiness is read again from IronSource at show time instead of from
                    // adObject, because adObject holds the listener, not the ad.
                    if (IronSource.isInterstitialReady()) {
                        // Either assignment is skipped when doRun has not stored a listener, but
                        // the interstitial is still shown in that case.
                        InterstitialAdListener2 interstitialAdListener = (InterstitialAdListener2) this.adObject;
                        if (interstitialAdListener != null) {
                            interstitialAdListener.activity = (FragmentActivity) destination;
                        }
                        if (interstitialAdListener != null) {
                            interstitialAdListener.callback = callback;
                        }
                        IronSource.showInterstitial();
                        return;
                    }
                    adErrorCode = AdErrorCode.NOT_LOADED.code;
                    adErrorMessage = "";
                } else {
                    adErrorCode = AdErrorCode.INVALID_TARGET.code;
                    adErrorMessage = "";
                }
                callback.onShowFailed(adErrorCode, StringDecoder.decode(adErrorMessage));
                return;
            case 1:

                if (destination instanceof ViewGroup) {
                    PAGBannerAd pagBannerAd = (PAGBannerAd) this.adObject;
                    if (pagBannerAd != null) {
                        // The interaction listener is set before the banner view goes into the
                        // container, so clicks on it reach callback.
                        pagBannerAd.setAdInteractionListener(new BannerAdInteractionListener(callback));

                        ViewGroup viewGroup = (ViewGroup) destination;
                        // replaceView puts the SDK's banner view in place of the container's
                        // current content, and attach then reports the placement to callback.
                        replaceView(viewGroup, pagBannerAd.getBannerView());
                        callback.attach(destination, attached, this);
                        return;
                    }
                    adErrorCode = AdErrorCode.NOT_LOADED.code;
                    adErrorMessage = "";
                } else {
                    adErrorCode = AdErrorCode.INVALID_TARGET.code;
                    adErrorMessage = "";
                }
                callback.onShowFailed(adErrorCode, StringDecoder.decode(adErrorMessage));
                return;
            case 2:

                if (destination instanceof FragmentActivity) {
                    PAGInterstitialAd pagInterstitialAd = (PAGInterstitialAd) this.adObject;
                    if (pagInterstitialAd != null) {
                        // The interaction callback gets the destination and this loader, and it
                        // must be set before show() so that it receives the show and dismiss
                        // events.
                        pagInterstitialAd.setAdInteractionCallback(new InterstitialAdInteractionCallback(callback, destination, this));
                        pagInterstitialAd.show((Activity) destination);

                        return;
                    }
                    adErrorCode = AdErrorCode.NOT_LOADED.code;
                    adErrorMessage = "";
                } else {
                    adErrorCode = AdErrorCode.INVALID_TARGET.code;
                    adErrorMessage = "";
                }
                callback.onShowFailed(adErrorCode, StringDecoder.decode(adErrorMessage));

                return;
            case 3:

                if (destination instanceof ViewGroup) {

                    // performStep turns the loaded PAGNativeAd into a NativeAdHolder; a null
                    // holder, for example when adObject was never filled, is reported as
                    // NOT_LOADED.
                    NativeAdHolder nativeAdHolder = performStep(this, AdFormat.PANGLE_NATIVE, (PAGNativeAd) this.adObject, callback);




                    if (nativeAdHolder != null) {
                        ViewGroup viewGroup2 = (ViewGroup) destination;
                        View view = nativeAdHolder.adContainer;


                        // Only the holder's adContainer goes into the destination; the holder
                        // object itself is not kept.
                        replaceView(viewGroup2, view);
                        callback.attach(destination, attached, this);

                        return;


                    }
                    adErrorCode = AdErrorCode.NOT_LOADED.code;
                    adErrorMessage = "";
                } else if (!(destination instanceof Activity)) {
                    adErrorCode = AdErrorCode.INVALID_TARGET.code;
                    adErrorMessage = "";
                } else {

                    NativeAdHolder holder = performStep(this, AdFormat.PANGLE_NATIVE, (PAGNativeAd) this.adObject, callback);
                    if (holder != null) {

                        int i = NativeInterstitialActivity.REQUEST_CODE;
                        Activity activity = (Activity) destination;

                        // The last argument, 3, tags this show as the Pangle native path; the
                        // TorvoLia path below uses 4.
                        AdShowCallback callback2 = new AdShowCallback(callback, destination, this, 3);

                        // The native ad is shown full screen in NativeInterstitialActivity, and
                        // callback2 wraps the caller's callback for that screen.
                        NativeInterstitialActivity.start(activity, holder, callback2);

                        return;

                    }
                    adErrorCode = AdErrorCode.NOT_LOADED.code;
                    adErrorMessage = "";
                }
                callback.onShowFailed(adErrorCode, StringDecoder.decode(adErrorMessage));

                return;

            default:

                if (destination instanceof ViewGroup) {
                    AdFormat adFormat = AdFormat.TORVOLIA_NATIVE;
                    TUNative native1 = (TUNative) this.adObject;
                    // getNativeAd() is called only when a TUNative was stored; otherwise null goes
                    // to performStep, which is expected to give a null holder and so NOT_LOADED.
                    NativeAdHolder holder3 = performStep(this, adFormat, native1 != null ? native1.getNativeAd() : null, callback);
                    if (holder3 != null) {



                        ViewGroup viewGroup3 = (ViewGroup) destination;
                        View view1 = holder3.adContainer;


                        replaceView(viewGroup3, view1);
                        callback.attach(destination, attached, this);
                        return;
                    }
                    adErrorCode = AdErrorCode.NOT_LOADED.code;
                    adErrorMessage = "";
                } else if (!(destination instanceof Activity)) {
                    adErrorCode = AdErrorCode.INVALID_TARGET.code;
                    adErrorMessage = "";
                } else {
                    AdFormat adFormat2 = AdFormat.TORVOLIA_NATIVE;
                    TUNative native2 = (TUNative) this.adObject;


                    NativeAdHolder performStepHolder = performStep(this, adFormat2, native2 != null ? native2.getNativeAd() : null, callback);




                    if (performStepHolder != null) {

                        int i2 = NativeInterstitialActivity.REQUEST_CODE;
                        Activity activity2 = (Activity) destination;

                        // The tag 4 marks the TorvoLia native path, as 3 marks the Pangle one
                        // above.
                        AdShowCallback callback3 = new AdShowCallback(callback, destination, this, 4);

                        NativeInterstitialActivity.start(activity2, performStepHolder, callback3);

                        return;
                    }
                    adErrorCode = AdErrorCode.NOT_LOADED.code;
                    adErrorMessage = "";
                }
                callback.onShowFailed(adErrorCode, StringDecoder.decode(adErrorMessage));

                return;
        }
    }

    /**
     * Only format 0 clears adObject, after removing the process-wide IronSource listener. Format 1
     * destroys the banner but leaves the reference in adObject, and the other formats release
     * nothing here.
     */
    @Override
    public final void cancel() {
        int i = this.format;
        if (i == 0) {
            IronSource.removeInterstitialListener();
            this.adObject = null;
        } else if (i == 1) {
            PAGBannerAd pagBannerAd = (PAGBannerAd) this.adObject;
            if (pagBannerAd != null) {
                pagBannerAd.destroy();
            }
        }
    }
}
