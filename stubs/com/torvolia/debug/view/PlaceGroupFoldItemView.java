// Stand-in for the torvolia SDK debugger's PlaceGroupFoldItemView: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.view;

import android.view.View;

public class PlaceGroupFoldItemView {
    public static void e(PlaceGroupFoldItemView itemView, View view) {
    }
}
