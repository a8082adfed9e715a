// Stand-in for an IronSource SDK internal controller (obfuscated name v_2): its callback does nothing here; see README.
package com.ironsource.sdk.controller;

import com.ironsource.nh_2;

public class v_2 {
    public static void a(v_2 controller, nh_2 event) {
    }
}
