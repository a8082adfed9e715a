// Stand-in for the Pangle SDK's PAGBannerAdInteractionListener; see README.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
