// Stand-in for Google Mobile Ads' MediationAdLoadCallback: only the type the app names; see README.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
}
