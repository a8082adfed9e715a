// Stand-in for the Pangle SDK's PAGInterstitialAd: answers no fill unless a test fills it; see README.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import standin.AdFill;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionCallback interactionCallback;
    private boolean shown;

    private PAGInterstitialAd() {
    }

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onAdLoaded(new PAGInterstitialAd());
            } else {
                listener.onError(20001, "no ad");
            }
        });
    }

    public void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback) {
        this.interactionCallback = callback;
    }

    /**
     * Shows nothing and ignores the activity, posting onAdShowed then onAdDismissed at once; the
     * Pangle SDK dismisses only when the user closes the ad.
     */
    public void show(Activity activity) {
        final PAGInterstitialAdInteractionCallback callback = this.interactionCallback;
        if (callback == null) {
            this.shown = true;
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (this.shown) {
            handler.post(() -> callback.onAdShowFailed(new PAGErrorModel(-1, "ad has been shown")));
            return;
        }
        this.shown = true;
        handler.post(callback::onAdShowed);
        handler.post(callback::onAdDismissed);
    }
}
