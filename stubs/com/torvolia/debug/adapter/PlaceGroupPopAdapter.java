// Stand-in for the torvolia SDK debugger's PlaceGroupPopAdapter: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.adapter;

import android.view.View;

import com.torvolia.debug.bean.DebugPopWindowData;

public class PlaceGroupPopAdapter {
    public static void b(PlaceGroupPopAdapter adapter, DebugPopWindowData.PlaceGroupData data, View view) {
    }
}
