/*
 * Initialisation callback for PAGSdk; success and fail, including the code and message, are
 * ignored.
 */
package pangle.init;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** @noinspection unused*/
public final class SdkInitListener implements PAGSdk.PAGInitCallback {

    @Override
    public final void success() {}

    @Override
    public final void fail(int code, String msg) {}
}
