// Stand-in for the IronSource SDK's IronSource: init succeeds and fetches nothing; loads answer no fill unless a test fills them; see README.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import standin.AdFill;

public class IronSource {
    private static volatile LevelPlayInterstitialListener interstitialListener;
    private static volatile boolean interstitialReady;

    /**
     * Does nothing here, whereas the real SDK starts up with the app key.
     */
    public static void init(Context context, String appKey) {
    }

    public static void setAdaptersDebug(boolean z) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner == null) {
            return;
        }
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            LevelPlayBannerListener listener = banner.listener;
            if (banner.destroyed || listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(new AdInfo());
            } else {
                listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroyed = true;
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void removeInterstitialListener() {
        interstitialListener = null;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (fill) {
                interstitialReady = true;
                if (listener != null) {
                    listener.onAdReady(new AdInfo());
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
        });
    }

    public static void showInterstitial() {
        final LevelPlayInterstitialListener listener = interstitialListener;
        Handler handler = new Handler(Looper.getMainLooper());
        if (!interstitialReady) {
            if (listener != null) {
                handler.post(() -> listener.onAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"), new AdInfo()));
            }
            return;
        }
        // The ready flag clears at once and open, show-succeeded and close are posted back to back
        // with no ad shown, while the real SDK closes only when the user dismisses the ad.
        interstitialReady = false;
        if (listener != null) {
            final AdInfo adInfo = new AdInfo();
            handler.post(() -> listener.onAdOpened(adInfo));
            handler.post(() -> listener.onAdShowSucceeded(adInfo));
            handler.post(() -> listener.onAdClosed(adInfo));
        }
    }
}
