// Stand-in for Google Mobile Ads' MediationAppOpenAd; see README.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAd {
}
