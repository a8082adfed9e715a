// Stand-in for the torvolia SDK's TUInterstitial: answers no fill unless a test fills it; see README.
package com.torvolia.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

import standin.AdFill;

public class TUInterstitial {
    private TUInterstitialListener listener;
    private boolean ready;

    public TUInterstitial(Context context, String placementId) {
    }

    public void setAdListener(TUInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            TUInterstitialListener interstitialListener = this.listener;
            if (fill) {
                this.ready = true;
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdLoaded();
                }
            } else if (interstitialListener != null) {
                interstitialListener.onInterstitialAdLoadFail(new AdError("4001", "No fill"));
            }
        });
    }

    public boolean isAdReady() {
        return this.ready;
    }

    public void show(Activity activity) {
        final TUInterstitialListener interstitialListener = this.listener;
        if (!this.ready) {
            return;
        }
        this.ready = false;
        if (interstitialListener != null) {
            final TUAdInfo adInfo = new TUAdInfo();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> interstitialListener.onInterstitialAdShow(adInfo));
            handler.post(() -> interstitialListener.onInterstitialAdClose(adInfo));
        }
    }
}
