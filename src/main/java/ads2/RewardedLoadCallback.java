/*
 * Receives the result of one RewardedAd.load started by RewardedAdController.doRun and resumes
 * that call's suspended continuation through AdResultHandler. On failure, the SDK's error code and
 * message are wrapped in an AdLoadError. On success, the ad is first stored on the controller and
 * then the continuation resumes.
 */
package ads2;

import app.ads2.AdEventListener;
import ad.error.AdLoadError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdEventListener callback;
    public final RewardedAdController provider;
    public final CancellableContinuationImpl continuation;

    public RewardedLoadCallback(RewardedAdController provider, CancellableContinuationImpl continuation, AdEventListener callback) {
        this.provider = provider;
        this.continuation = continuation;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AdLoadError loadError = new AdLoadError(error.getCode(), error.getMessage());
        AdResultHandler.onError(this.continuation, loadError);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        super.onAdLoaded(ad);
        // Paid events are wired before the ad is published, so revenue callbacks from it reach the
        // listener.
        ad.setOnPaidEventListener(new PaidEventListener(this.callback, ad, this.provider, 3));
        // This must come before onReady, because the resumed caller may go on to call deliver,
        // which reads this field.
        this.provider.rewardedAd = ad;
        AdResultHandler.onReady(this.provider, this.continuation);
    }
}
