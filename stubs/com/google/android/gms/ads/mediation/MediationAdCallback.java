// Stand-in for Google Mobile Ads' MediationAdCallback; see README.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdImpression();

    void reportAdClicked();
}
