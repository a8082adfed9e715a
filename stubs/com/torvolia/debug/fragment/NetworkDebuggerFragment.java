// Stand-in for the torvolia SDK debugger's NetworkDebuggerFragment: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.fragment;

import android.view.View;

public class NetworkDebuggerFragment {
    public static void l(NetworkDebuggerFragment fragment, View view) {
    }
}
