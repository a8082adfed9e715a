// Stand-in for Google Mobile Ads' MediationAppOpenAdCallback; see README.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback extends MediationAdCallback {
}
