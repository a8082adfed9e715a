// Stand-in for the torvolia SDK debugger's FoldItemView: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.view;

import android.view.View;

import com.torvolia.debug.view.listener.FoldItemViewClickListener;

public class FoldItemView {
    public static void c(FoldItemViewClickListener listener, FoldItemView itemView, View view) {
    }
}
