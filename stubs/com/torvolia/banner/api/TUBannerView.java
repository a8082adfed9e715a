// Stand-in for the torvolia SDK's TUBannerView: a plain coloured view that answers no fill unless a test fills it; see README.
package com.torvolia.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

import java.util.Map;

import standin.AdFill;

/**
 * Ignores the placement id and extras. A load reads the fill flag when it is called and answers on
 * the main looper with loaded or a no-fill error, unless the view was destroyed or has no
 * listener; a later attach reports a show.
 */
public class TUBannerView extends FrameLayout {
    private TUBannerListener listener;
    private boolean loaded;
    private boolean destroyed;

    public TUBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setPlacementId(String placementId) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setBannerAdListener(TUBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            TUBannerListener bannerListener = this.listener;
            if (this.destroyed || bannerListener == null) {
                return;
            }
            if (fill) {
                this.loaded = true;
                bannerListener.onBannerLoaded();
            } else {
                bannerListener.onBannerFailed(new AdError("4001", "No fill"));
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final TUBannerListener bannerListener = this.listener;
        if (this.loaded && !this.destroyed && bannerListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> bannerListener.onBannerShow(new TUAdInfo()));
        }
    }

    public void destroy() {
        this.destroyed = true;
        this.loaded = false;
        this.listener = null;
    }
}
