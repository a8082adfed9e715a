// Stand-in for the Mintegral SDK's SDKInitStatusListener; see README.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String errorMessage);
}
