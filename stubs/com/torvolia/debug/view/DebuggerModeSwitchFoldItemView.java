// Stand-in for the torvolia SDK debugger's DebuggerModeSwitchFoldItemView: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class DebuggerModeSwitchFoldItemView {
    public static void e(Function1 onSwitch, DebuggerModeSwitchFoldItemView itemView, View view) {
    }
}
