/*
 * Loads a full-screen interstitial and shows it over a FragmentActivity. doRun suspends until
 * InterstitialAdListener2 resumes it on load or on error. deliver checks, in order, the container
 * type, that the ad is loaded, and that it is still valid, and reports the first failure with its
 * error code. On success it gives the listener the activity and the callback before show(), so
 * that display, click, impression and dismiss events reach the controller. cancel destroys the ad
 * and clears both fields, so a later deliver fails with NOT_LOADED.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.InterstitialAd;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ad.listener.BasePageController;
import ad.model.AdErrorCode;
import app.ads2.AdController;
import app.ads2.AdEventListener;
import app.config.ConnectionRecord;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;

public final class FacebookInterstitialAd extends BasePageController {

    public InterstitialAdListener2 listener;

    public InterstitialAd interstitialAd;

    @Override
    public void cancel() {
        final InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        this.interstitialAd = null;
        this.listener = null;
    }

    @Override
    public Object doRun(
            final FragmentActivity activity,
            final ConnectionRecord record,
            final AdEventListener adEventListener,
            final Continuation completion
    ) {
        final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();

        // The listener is made before the ad because it goes into the load config, and it is
        // stored so that deliver can wire it later.
        final InterstitialAdListener2 listener = new InterstitialAdListener2(this, continuation);
        this.listener = listener;

        final InterstitialAd interstitialAd = new InterstitialAd(
                activity,
                record.getTitle()
        );

        final InterstitialAd.InterstitialAdLoadConfig loadConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(listener)
                .withBid(record.getExtra() == null ? "" : record.getExtra())
                .build();
        interstitialAd.loadAd(loadConfig);

        this.interstitialAd = interstitialAd;
        return continuation.getResult();
    }

    @Override
    public void deliver(final Object object, final AdController adController) {
        final String message;
        final int errorCode;
        // Anything that is not a FragmentActivity fails with INVALID_CONTAINER before the ad is
        // looked at.
        if (!(object instanceof FragmentActivity)) {
            errorCode = AdErrorCode.INVALID_CONTAINER.code;
            message = "n5e5eoSkkaasuIWh";
        } else {
            final InterstitialAd interstitialAd = this.interstitialAd;
            // A null ad (never run, or cancelled) and an ad that has not finished loading both
            // give NOT_LOADED.
            if (!(interstitialAd != null && interstitialAd.isAdLoaded())) {
                errorCode = AdErrorCode.NOT_LOADED.code;
                message = "kJrGh4alka2pp3qUmg==";
            } else {
                // A loaded ad can still be invalidated. Such an ad is not shown and fails with
                // INVALIDATED.
                if (interstitialAd.isAdInvalidated()) {
                    errorCode = AdErrorCode.INVALIDATED.code;
                    message = "kJrGgoWnc62jqnejm6s=";
                } else {
                    final InterstitialAdListener2 listener = this.listener;
                    if (listener != null) {
                        // Both fields must be set before show(), because onInterstitialDisplayed
                        // calls attach only when activity and callback are both non-null.
                        listener.activity = (FragmentActivity) object;
                    }
                    if (listener != null) {
                        listener.callback = adController;
                    }
                    interstitialAd.show();
                    return;
                }
            }
        }

        // All three failure branches end at this single report to the controller.
        adController.onFailure(errorCode, StringDecoder.decode(message));
    }
}
