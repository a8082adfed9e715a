// Stand-in for Google Mobile Ads' mediation SignalCallbacks; see README.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
