// Stand-in for the Pangle SDK's PAGSdk: init succeeds and fetches nothing; see README.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {
    private static volatile Context context;

    /**
     * Ignores config and never calls fail, unlike the Pangle SDK.
     */
    public static void init(Context ctx, PAGConfig config, PAGInitCallback callback) {
        context = ctx.getApplicationContext();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }

    public static Context getContext() {
        return context;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
