// Stand-in for the Pangle SDK's BiddingTokenCallback; see README.
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
