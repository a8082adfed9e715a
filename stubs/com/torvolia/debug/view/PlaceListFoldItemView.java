// Stand-in for the torvolia SDK debugger's PlaceListFoldItemView: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.view;

import android.view.View;

public class PlaceListFoldItemView {
    public static void e(PlaceListFoldItemView itemView, View view) {
    }
}
