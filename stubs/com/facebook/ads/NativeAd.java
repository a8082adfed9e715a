// Stand-in for the Audience Network SDK's NativeAd: answers no fill unless a test fills it; see README.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdFill;

public class NativeAd implements Ad {
    private AdListener listener;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * The fill comes from AdFill.fill, read when loadAd is called, instead of a server. No assets
     * are loaded, and the posted callback is skipped after destroy.
     */
    public void loadAd(NativeAdLoadConfig config) {
        this.listener = config.listener;
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = this.listener;
            if (this.destroyed || adListener == null) {
                return;
            }
            if (fill) {
                adListener.onAdLoaded(this);
            } else {
                adListener.onError(this, new AdError(1001, "No fill"));
            }
        });
    }

    public boolean isAdInvalidated() {
        return this.destroyed;
    }

    @Override
    public void destroy() {
        this.destroyed = true;
        this.listener = null;
    }

    public static final class NativeAdLoadConfig {
        final AdListener listener;

        NativeAdLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private AdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(AdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public NativeAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public NativeAdLoadConfig build() {
            return new NativeAdLoadConfig(this.listener);
        }
    }
}
