// Stand-in for the torvolia SDK's ISdkInfoGetter; see README.
package com.torvolia.core.debugger.api;

public interface ISdkInfoGetter {
    void onSdkInfoCallback(DebuggerSdkInfo info);
}
