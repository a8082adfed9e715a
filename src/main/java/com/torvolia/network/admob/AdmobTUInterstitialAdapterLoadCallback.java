/*
 * Receives the outcome of an AdMob interstitial load and writes it into the adapter it was built
 * with, saving the ad and a loaded flag on success or clearing the ad on failure, then tells the
 * adapter's listener.
 */
package com.torvolia.network.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

final class AdmobTUInterstitialAdapterLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Shared state that both load outcomes write into.
     */
    final AdmobTUInterstitialAdapter adapter;

    /**
     * Stores the loaded ad on the adapter and reports the cache load.
     */
    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        adapter.interstitialAd = interstitialAd;
        adapter.isAdLoaded = true;

        // The listener is handed this callback, so revenue events reach the same adapter.
        if (AdmobTUInterstitialAdapter.isPaidEventEnabled(adapter)) {
            adapter.interstitialAd.setOnPaidEventListener(new AdmobTUInterstitialAdapterPaidEventListener(this));
        }
        if (AdmobTUInterstitialAdapter.getCacheCallback(adapter) != null) {
            AdmobTUInterstitialAdapter.getCacheCallbackRef(adapter).onAdCacheLoaded();
        }
    }

    /**
     * Clears the stored ad and reports the load error code and message.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

        adapter.interstitialAd = null;
        if (AdmobTUInterstitialAdapter.getLoadFailCallback(adapter) != null) {
            // String concatenation turns the numeric code into text, so code 3 is reported as "3".
            AdmobTUInterstitialAdapter.getLoadFailCallbackRef(adapter).onAdLoadError("" + loadAdError.getCode(), loadAdError.getMessage());
        }
    }

    public AdmobTUInterstitialAdapterLoadCallback(AdmobTUInterstitialAdapter adapter) {
        this.adapter = adapter;
    }
}
