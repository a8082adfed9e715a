// Stand-in for the Adjust SDK's AdjustConfig: keeps its settings; see README.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    final String appToken;
    final String environment;
    LogLevel logLevel;
    boolean needsCost;
    OnAttributionChangedListener attributionChangedListener;

    /**
     * The context is dropped in this stub; the Adjust SDK's AdjustConfig keeps it.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setNeedsCost(boolean needsCost) {
        this.needsCost = needsCost;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.attributionChangedListener = listener;
    }
}
