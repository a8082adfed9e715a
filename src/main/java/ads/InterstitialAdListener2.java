/*
 * Receives interstitial SDK events for FacebookInterstitialAd. A load or an error resumes the
 * continuation that doRun is suspended on. Display, click, impression and dismiss events go to
 * callback, which deliver sets together with activity just before show(). Events that arrive
 * before then find a null callback and are dropped.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import ad.error.AdError2;
import app.ads2.AdEventListener;
import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InterstitialAdListener2 implements InterstitialAdListener {

    public final FacebookInterstitialAd owner;

    public final Continuation continuation;

    public FragmentActivity activity;

    public AdEventListener callback;

    public InterstitialAdListener2(
            FacebookInterstitialAd owner,
            CancellableContinuationImpl continuation
    ) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        AdEventListener adEventListener = this.callback;
        if (adEventListener != null) {
            adEventListener.onDismissed();
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        String message;
        // A null error gives code -1 and a null message gives an empty string.
        AdResultHandler.resumeWithError(this.continuation, new AdError2(
                error == null ? -1 : error.getErrorCode(),
                (message = error == null ? null : error.getErrorMessage()) != null ? message : ""
        ));
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Unlike the banner listener, no event listener is told of the load; the suspended doRun
        // is simply resumed with the owner.
        AdResultHandler.resume(this.owner, this.continuation);
    }

    @Override
    public final void onAdClicked(Ad ad) {
        AdEventListener adEventListener = this.callback;
        if (adEventListener != null) {
            adEventListener.onClicked();
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        AdEventListener adEventListener = this.callback;
        if (adEventListener != null) {
            adEventListener.onImpression();
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // attach runs only once deliver has set both the activity and the callback, and it passes
        // the owner's attached flag with it.
        FragmentActivity activity = this.activity;
        if (activity != null) {
            AdEventListener adEventListener = this.callback;
            if (adEventListener != null) {
                FacebookInterstitialAd controller = this.owner;
                adEventListener.attach(activity, controller.attached, controller);
            }
        }
    }
}
