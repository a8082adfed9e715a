// Stand-in for the torvolia SDK's DebuggerSdkInfo: carries nothing here; see README.
package com.torvolia.core.debugger.api;

public class DebuggerSdkInfo {
}
