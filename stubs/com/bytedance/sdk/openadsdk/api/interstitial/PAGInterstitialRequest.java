// Stand-in for the Pangle SDK's PAGInterstitialRequest; see README.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
