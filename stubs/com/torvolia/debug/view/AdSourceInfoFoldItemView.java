// Stand-in for the torvolia SDK debugger's AdSourceInfoFoldItemView: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.view;

import android.view.View;

public class AdSourceInfoFoldItemView {
    public static void f(AdSourceInfoFoldItemView itemView, View view) {
    }
}
