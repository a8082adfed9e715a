// Stand-in for the torvolia SDK's TUSDK: init succeeds and fetches nothing; see README.
package com.torvolia.core.api;

import android.content.Context;

public class TUSDK {
    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean z) {
    }

    public static void setDebuggerConfig(Context context, String deviceId, Object debuggerConfig) {
    }
}
