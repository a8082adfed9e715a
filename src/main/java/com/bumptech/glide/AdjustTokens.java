package com.bumptech.glide;

// The Adjust event token that each ad revenue is also tracked under (blank: none).
public final class AdjustTokens {
    public static String revenueEventToken = "";

    private AdjustTokens() {
    }
}
