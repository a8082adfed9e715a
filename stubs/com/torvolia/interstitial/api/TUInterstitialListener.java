// Stand-in for the torvolia SDK's TUInterstitialListener; see README.
package com.torvolia.interstitial.api;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

public interface TUInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);

    void onInterstitialAdShow(TUAdInfo adInfo);

    void onInterstitialAdClicked(TUAdInfo adInfo);

    void onInterstitialAdClose(TUAdInfo adInfo);
}
