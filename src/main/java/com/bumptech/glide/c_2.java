package com.bumptech.glide;

public final class c_2 {
    public static String f = "";

    private c_2() {
    }
}
