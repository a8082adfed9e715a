// Stand-in for the Audience Network SDK's InterstitialAd: answers no fill unless a test fills it; see README.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdFill;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Unlike the SDK, nothing is requested from the network: the fill comes from AdFill.fill, read
     * when loadAd is called, and the placement id and bid are ignored. The callback is posted
     * later on the main looper and is dropped if destroy runs first.
     */
    public void loadAd(InterstitialAdLoadConfig config) {
        this.listener = config.listener;
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener adListener = this.listener;
            if (this.destroyed || adListener == null) {
                return;
            }
            if (fill) {
                this.loaded = true;
                adListener.onAdLoaded(this);
            } else {
                adListener.onError(this, new AdError(1001, "No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    public boolean isAdInvalidated() {
        return this.destroyed;
    }

    /**
     * The displayed, impression and dismissed callbacks are posted back to back, so dismissal
     * never waits for the user to close the ad, as it does in the SDK.
     */
    public boolean show() {
        final InterstitialAdListener adListener = this.listener;
        if (!this.loaded || this.destroyed) {
            return false;
        }
        this.loaded = false;
        if (adListener != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> adListener.onInterstitialDisplayed(this));
            handler.post(() -> adListener.onLoggingImpression(this));
            handler.post(() -> adListener.onInterstitialDismissed(this));
        }
        return true;
    }

    @Override
    public void destroy() {
        this.destroyed = true;
        this.loaded = false;
        this.listener = null;
    }

    public static final class InterstitialAdLoadConfig {
        final InterstitialAdListener listener;

        InterstitialAdLoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public InterstitialAdLoadConfig build() {
            return new InterstitialAdLoadConfig(this.listener);
        }
    }
}
