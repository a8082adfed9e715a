package ads4;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import ad.adapter.AdFormatLoader;

import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import ad.error.AdError2;

// Implements listener interface for native ad loading results
public final class NativeAdLoadListener implements PAGNativeAdLoadListener {
    public final Continuation callback; // Continuation for async callbacks
    public final AdFormatLoader adSlot;

    // Constructor stores ad slot and callback
    public NativeAdLoadListener(AdFormatLoader adSlot, CancellableContinuationImpl callback) {
        this.callback = callback;
        this.adSlot = adSlot;
    }

    // Called when native ad is successfully loaded
    @Override
    public void onAdLoaded(PAGNativeAd ad) {
        adSlot.adObject = ad;
        AdResultHandler.deliverSuccess(adSlot, callback);
    }

    // Called when native ad fails to load
    @Override
    public void onError(int code, String message) {
        if (message == null) message = "";
        AdError2 error = new AdError2(code, message);
        AdResultHandler.deliverError(callback, error);
    }
}
