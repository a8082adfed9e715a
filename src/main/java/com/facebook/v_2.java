package com.facebook;

// Whether the Facebook SDK was initialised: the app never initialises it.
public final class v_2 {
    private v_2() {
    }

    public static boolean h() {
        return false;
    }
}
