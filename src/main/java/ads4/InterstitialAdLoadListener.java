package ads4;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import ad.adapter.AdFormatLoader;

import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import ad.error.AdError2;

// Implements listener interface for interstitial ad loading results
public final class InterstitialAdLoadListener implements PAGInterstitialAdLoadListener {
    public final Continuation callback; // Continuation for async callbacks
    public final AdFormatLoader adSlot;

    // Constructor stores ad slot and callback
    public InterstitialAdLoadListener(AdFormatLoader adSlot, CancellableContinuationImpl callback) {
        this.callback = callback;
        this.adSlot = adSlot;
    }

    // Called when interstitial ad is successfully loaded
    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        adSlot.adObject = ad;
        AdResultHandler.deliverSuccess(adSlot, callback);
    }

    // Called when interstitial ad fails to load
    @Override
    public void onError(int code, String message) {
        if (message == null) message = "";
        AdError2 error = new AdError2(code, message);
        AdResultHandler.deliverError(callback, error);
    }
}
