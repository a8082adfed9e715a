// Stand-in for the Pangle SDK's PAGBannerAd: answers no fill unless a test fills it; a filled banner is a plain coloured view; see README.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import standin.AdFill;

public class PAGBannerAd {
    private final FrameLayout bannerView;
    private PAGBannerAdInteractionListener interactionListener;

    private PAGBannerAd(Context context, PAGBannerSize size) {
        this.bannerView = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                final PAGBannerAdInteractionListener listener = PAGBannerAd.this.interactionListener;
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(listener::onAdShowed);
                }
            }
        };
        this.bannerView.setBackgroundColor(Color.LTGRAY);
        this.bannerView.setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    /**
     * placementId is ignored and nothing is requested over the network, unlike the Pangle SDK;
     * only AdFill.fill and an earlier PAGSdk.init decide the result.
     */
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        final boolean fill = AdFill.fill;
        final Context context = PAGSdk.getContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fill) {
                listener.onError(20001, "no ad");
            } else if (context == null) {
                listener.onError(-1, "sdk not initialized");
            } else {
                listener.onAdLoaded(new PAGBannerAd(context, request.size));
            }
        });
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public View getBannerView() {
        return this.bannerView;
    }

    public void destroy() {
        this.interactionListener = null;
    }
}
