/*
 * Bridges the banner ad SDK's callbacks to a suspended load and to later UI events. A load or an
 * error resumes the continuation that FacebookBannerAd.doRun is suspended on. A click goes to
 * callback, which stays null until deliver sets it, so clicks before delivery are dropped.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import ad.error.AdError2;
import app.ads2.AdEventListener;
import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BannerAdListener implements AdListener {

    public final FacebookBannerAd owner;

    public final Continuation continuation;

    public final AdEventListener eventListener;

    public AdEventListener callback;

    public BannerAdListener(
            FacebookBannerAd owner,
            CancellableContinuationImpl continuation,
            AdEventListener eventListener
    ) {
        this.owner = owner;
        this.continuation = continuation;
        this.eventListener = eventListener;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        String message;
        // A null error gives code -1, and a null message gives an empty string, so AdError2 never
        // receives null. For example, a null error becomes (-1, "").
        AdResultHandler.resumeWithError(this.continuation, new AdError2(
            error != null ? error.getErrorCode() : -1,
            (message = error == null ? null : error.getErrorMessage()) != null ? message : ""
        ));
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AdEventListener adEventListener = this.eventListener;
        FacebookBannerAd controller = this.owner;
        // The event listener hears of the load before the suspended doRun is resumed with the
        // owner through AdResultHandler.resume.
        adEventListener.onLoaded(controller);
        AdResultHandler.resume(controller, this.continuation);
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
    }
}
