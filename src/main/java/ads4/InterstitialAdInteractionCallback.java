package ads4;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import ad.adapter.AdFormatLoader;

import app.ads2.AdController;
import app.ads2.AdEventListener;

// Callback for handling interstitial ad interaction events
public final class InterstitialAdInteractionCallback extends PAGInterstitialAdInteractionCallback {
    public final AdEventListener listener; // Listener for ad events
    public final Object ad; // Ad object
    public final AdFormatLoader adSlot;

    // Constructor stores listener, ad object, and ad slot
    public InterstitialAdInteractionCallback(AdController listener, Object ad, AdFormatLoader adSlot) {
        this.listener = listener;
        this.ad = ad;
        this.adSlot = adSlot;
    }

    // Called when interstitial ad is dismissed
    @Override
    public void onAdDismissed() {
        super.onAdDismissed();
    }

    // Called when interstitial ad is shown
    @Override
    public void onAdShowed() {
        super.onAdShowed();
        listener.attach(ad, adSlot.attached, adSlot);
        listener.onImpression();
    }
    // Called when ad show fails
    @Override
    public void onAdShowFailed(PAGErrorModel error) {
        super.onAdShowFailed(error);
        int code = error.getErrorCode();
        String message = error.getErrorMessage();
        listener.onShowFailed(code, message);
    }

    // Called when interstitial ad is clicked
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        listener.reportClick();
    }
}
