// Stand-in for the Pangle SDK's PAGNativeAd: answers no fill unless a test fills it; see README.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;

import standin.AdFill;

public class PAGNativeAd {
    private PAGNativeAd() {
    }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onAdLoaded(new PAGNativeAd());
            } else {
                listener.onError(20001, "no ad");
            }
        });
    }
}
