// Stand-in for Google Mobile Ads' OnPaidEventListener: never called by these stand-ins; see README.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
