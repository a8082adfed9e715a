// Stand-in for the torvolia SDK debugger's PlaceListAdapter: the debugger shows nothing, so its click does nothing; see README.
package com.torvolia.debug.adapter;

import android.view.View;

import com.torvolia.debug.bean.OnlinePlcInfo;

public class PlaceListAdapter {
    public static void b(PlaceListAdapter adapter, View itemView, OnlinePlcInfo.PlcData data, View view) {
    }
}
