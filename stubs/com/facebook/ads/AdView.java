// Stand-in for the Audience Network SDK's AdView: a plain coloured view that answers no fill unless a test fills it; see README.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import standin.AdFill;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * placementId is ignored here, unlike the Audience Network SDK, which uses it to request an ad
     * for that placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        this.listener = config.listener;
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = this.listener;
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdListener adListener = this.listener;
        if (this.loaded && !this.destroyed && adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onLoggingImpression(this));
        }
    }

    @Override
    public void destroy() {
        this.destroyed = true;
        this.loaded = false;
        this.listener = null;
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            this.listener = adListener;
            return this;
        }

        /**
         * The bid is dropped, so a load here never uses a bid payload.
         */
        public AdViewLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(this.listener);
        }
    }
}
