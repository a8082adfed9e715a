// Stand-in for Google Mobile Ads' MediationAppOpenAdConfiguration; see README.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
