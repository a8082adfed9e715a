// Stand-in for the torvolia SDK's TUNative: answers no fill unless a test fills it; see README.
package com.torvolia.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torvolia.core.api.AdError;

import standin.AdFill;

public class TUNative {
    private final TUNativeNetworkListener listener;
    private NativeAd nativeAd;

    public TUNative(Context context, String placementId, TUNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        final boolean fill = AdFill.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                this.nativeAd = new NativeAd();
                if (this.listener != null) {
                    this.listener.onNativeAdLoaded();
                }
            } else if (this.listener != null) {
                this.listener.onNativeAdLoadFail(new AdError("4001", "No fill"));
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = this.nativeAd;
        this.nativeAd = null;
        return ad;
    }
}
