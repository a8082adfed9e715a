/*
 * Adapts IronSource LevelPlay native-ad callbacks to one suspended load. Success resumes the
 * continuation with the owning NativeAdLoader, and failure resumes it with an AdError2. Unlike the
 * banner listener, it reports success to no load listener. Clicks go to the clickListener field
 * when it is set, and impressions are ignored.
 */
package ad.adapter;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

import ad.error.AdError2;
import app.ads2.AdEventListener;
import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * IronSource listener for a single native-ad load. Resumes the waiting
 * continuation with the loader or with the load error.
 */
public final class NativeAdListener implements LevelPlayNativeAdListener {

    /**
     * Null until assigned; clicks that arrive while it is null are dropped.
     */
    public AdEventListener clickListener;
    public final NativeAdLoader owner;
    public final Continuation continuation;

    public NativeAdListener(NativeAdLoader owner, Continuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public void onAdLoaded(LevelPlayNativeAd adView, AdInfo adInfo) {
        // The LevelPlayNativeAd and AdInfo passed in are not kept; the continuation gets the owner
        // loader itself.
        AdResultHandler.resumeLoaded(owner, continuation);
    }

    @Override
    public void onAdLoadFailed(LevelPlayNativeAd levelPlayNativeAd, IronSourceError ironSourceError) {
        String message = null;
        if (ironSourceError != null) {
            message = ironSourceError.getErrorMessage();
        }
        // A missing error gives code -1 and an empty message, the same mapping the banner listener
        // uses.
        AdError2 from = new AdError2(ironSourceError != null ? ironSourceError.getErrorCode() : -1, message == null ? "" : message);
        AdResultHandler.resumeFailed(continuation, from);
    }

    @Override
    public void onAdClicked(LevelPlayNativeAd adView, AdInfo info) {
        AdEventListener click = this.clickListener;
        if (click != null) {
            click.onClick();
        }
    }

    @Override
    public void onAdImpression(LevelPlayNativeAd adView, AdInfo info) {
    }
}
