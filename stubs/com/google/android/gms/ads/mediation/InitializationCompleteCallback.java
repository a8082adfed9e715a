// Stand-in for Google Mobile Ads' mediation InitializationCompleteCallback; see README.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
