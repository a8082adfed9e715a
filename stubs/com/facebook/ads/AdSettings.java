// Stand-in for the Audience Network SDK's AdSettings: test and debug flags change nothing here; see README.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setTestMode(boolean z) {
    }

    public static void setDebugBuild(boolean z) {
    }
}
