// Stand-in for the Singular SDK's SingularConfig: keeps its settings; see README.
package com.singular.sdk;

import android.content.Intent;

/**
 * Only stored: Singular.init here ignores it, so neither handler is ever called, unlike the SDK.
 */
public final class SingularConfig {
    final String apiKey;
    final String secret;
    SingularDeviceAttributionHandler deviceAttributionHandler;
    SingularLinkHandler linkHandler;
    Intent linkIntent;
    long linkTimeoutSeconds;
    boolean loggingEnabled;
    int logLevel;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withSingularDeviceAttribution(SingularDeviceAttributionHandler handler) {
        this.deviceAttributionHandler = handler;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler, long timeoutSeconds) {
        this.linkIntent = intent;
        this.linkHandler = handler;
        this.linkTimeoutSeconds = timeoutSeconds;
        return this;
    }

    public SingularConfig withLoggingEnabled() {
        this.loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        this.logLevel = level;
        return this;
    }
}
