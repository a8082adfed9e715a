/*
 * Forwards each paid event from the interstitial to the adapter's paidEventListener, which it
 * reaches through the load callback's adapter.
 */
package com.torvolia.network.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

// Hands the loaded interstitial's paid events on to the adapter's listener.
final class AdmobTUInterstitialAdapterPaidEventListener implements OnPaidEventListener {
    final AdmobTUInterstitialAdapterLoadCallback loadCallback;

    AdmobTUInterstitialAdapterPaidEventListener(AdmobTUInterstitialAdapterLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Read per event, so a listener set after loading still receives events; a null listener
        // drops them.
        OnPaidEventListener listener = this.loadCallback.adapter.paidEventListener;
        if (listener != null) {
            listener.onPaidEvent(adValue);
        }
    }
}
