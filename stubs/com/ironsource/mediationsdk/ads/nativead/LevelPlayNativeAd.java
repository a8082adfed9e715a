// Stand-in for the IronSource SDK's LevelPlayNativeAd: answers no fill unless a test fills it; see README.
package com.ironsource.mediationsdk.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

import standin.AdFill;

public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;

    private LevelPlayNativeAd(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Only load results are reported here; clicks and impressions, which the SDK reports, never
     * fire.
     */
    public void loadAd() {
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            LevelPlayNativeAdListener nativeAdListener = this.listener;
            if (nativeAdListener == null) {
                return;
            }
            if (fill) {
                nativeAdListener.onAdLoaded(this, new AdInfo());
            } else {
                nativeAdListener.onAdLoadFailed(this, new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
        });
    }

    public void destroyAd() {
        this.listener = null;
    }

    public static class Builder {
        private LevelPlayNativeAdListener listener;

        /**
         * The placement name is ignored here, unlike the SDK.
         */
        public Builder withPlacementName(String placementName) {
            return this;
        }

        public Builder withListener(LevelPlayNativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LevelPlayNativeAd build() {
            return new LevelPlayNativeAd(this.listener);
        }
    }
}
