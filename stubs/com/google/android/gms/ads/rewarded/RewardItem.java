// Stand-in for Google Mobile Ads' RewardItem: the reward a watched rewarded ad grants; see README.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
