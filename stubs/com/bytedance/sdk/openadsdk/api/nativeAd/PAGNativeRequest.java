// Stand-in for the Pangle SDK's PAGNativeRequest; see README.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
