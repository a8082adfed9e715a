package ads4;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import ad.adapter.AdFormatLoader;

import app.ads2.AdEventListener;

import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import ad.error.AdError2;

// Implements listener interface for banner ad loading results
public final class BannerAdLoadListener implements PAGBannerAdLoadListener {
    public final Continuation callback; // Continuation for async callbacks
    public final AdFormatLoader adSlot;
    public final AdEventListener loader; // Listener for ad events

    // Constructor stores callback, ad slot, and event listener
    public BannerAdLoadListener(CancellableContinuationImpl callback, AdFormatLoader adSlot, AdEventListener loader) {
        this.callback = callback;
        this.adSlot = adSlot;
        this.loader = loader;
    }

    // Callback when banner ad loads successfully
    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        adSlot.adObject = ad;
        loader.onLoad(adSlot);
        AdResultHandler.deliverSuccess(adSlot, callback);
    }

    // Callback when banner ad fails to load
    @Override
    public void onError(int code, String message) {
        if (message == null) message = "";
        AdError2 error = new AdError2(code, message);
        AdResultHandler.deliverError(callback, error);
    }
}
