/*
 * Turns a Facebook ads SDK native load into a coroutine result: a load resumes the waiting
 * continuation with the owning FacebookNativeAd, and an error resumes it with an AdError2. Clicks
 * and logged impressions are ignored here.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import ad.error.AdError2;
import coroutines.AdResultHandler;
import kotlin.coroutines.Continuation;

// Resumes a native-ad load with the loader or with the load error.
public final class NativeAdListener implements AdListener {
    public final FacebookNativeAd owner;
    public final Continuation continuation;

    public NativeAdListener(FacebookNativeAd owner, Continuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        String message = error != null ? error.getErrorMessage() : null;
        // A null error becomes code -1, and a null message is replaced so the AdError2 never
        // carries null.
        AdResultHandler.resumeWithError(this.continuation, new AdError2(error != null ? error.getErrorCode() : -1, message != null ? message : ""));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdResultHandler.resume(this.owner, this.continuation);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
