/*
 * load records the two callbacks, marks no ad as loaded and starts an AdMob interstitial load for
 * the unit ID. The result goes to an AdmobTUInterstitialAdapterLoadCallback built on this adapter.
 * The package-private static accessors expose the flag and callbacks to other classes of the
 * package, and each pair of getters returns the same field.
 */
package com.torvolia.network.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Loads an AdMob interstitial for the TorvoLia SDK and reports the cache result to the SDK's callbacks.
public class AdmobTUInterstitialAdapter {
    public interface CacheCallback {
        void onAdCacheLoaded();
    }

    public interface LoadFailCallback {
        void onAdLoadError(String code, String message);
    }

    public InterstitialAd interstitialAd;
    public boolean isAdLoaded;
    public boolean paidEventEnabled;
    public CacheCallback cacheCallback;
    public LoadFailCallback loadFailCallback;
    /**
     * Read at each paid event by AdmobTUInterstitialAdapterPaidEventListener; it may stay null.
     */
    public OnPaidEventListener paidEventListener;

    /**
     * Each call replaces the stored callbacks, so only the latest load's callbacks are reachable.
     */
    public void load(Context context, String unitId, CacheCallback cacheCallback, LoadFailCallback loadFailCallback) {
        this.cacheCallback = cacheCallback;
        this.loadFailCallback = loadFailCallback;
        this.isAdLoaded = false;
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new AdmobTUInterstitialAdapterLoadCallback(this));
    }

    static boolean isPaidEventEnabled(AdmobTUInterstitialAdapter adapter) {
        return adapter.paidEventEnabled;
    }

    static CacheCallback getCacheCallback(AdmobTUInterstitialAdapter adapter) {
        return adapter.cacheCallback;
    }

    static CacheCallback getCacheCallbackRef(AdmobTUInterstitialAdapter adapter) {
        return adapter.cacheCallback;
    }

    static LoadFailCallback getLoadFailCallback(AdmobTUInterstitialAdapter adapter) {
        return adapter.loadFailCallback;
    }

    static LoadFailCallback getLoadFailCallbackRef(AdmobTUInterstitialAdapter adapter) {
        return adapter.loadFailCallback;
    }
}
