package ads4;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import app.ads2.AdController;
import app.ads2.AdEventListener;

// Implements listener interface for banner ad interaction events
public final class BannerAdInteractionListener implements PAGBannerAdInteractionListener {
    public final AdEventListener listener; // Listener for ad events

    // Constructor stores listener
    public BannerAdInteractionListener(AdController listener) {
        this.listener = listener;
    }

    // Called when banner ad is dismissed
    @Override
    public void onAdDismissed() {}

    // Called when banner ad is clicked
    @Override
    public void onAdClicked() {
        listener.reportClick();
    }

    // Called when banner ad is shown
    @Override
    public void onAdShowed() {}
}
