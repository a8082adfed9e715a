// Stand-in for the torvolia SDK debugger's MainActivity: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class MainActivity {
    public static void i(Function1 onClick, View view) {
    }
}
