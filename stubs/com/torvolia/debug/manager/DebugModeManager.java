// Stand-in for the torvolia SDK's DebugModeManager: hands the SDK info on to the callback; see README.
package com.torvolia.debug.manager;

import com.torvolia.core.debugger.api.DebuggerSdkInfo;

import kotlin.jvm.functions.Function1;

public class DebugModeManager {
    public static void b(Function1 callback, DebuggerSdkInfo info) {
        if (callback != null) {
            callback.invoke(info);
        }
    }
}
