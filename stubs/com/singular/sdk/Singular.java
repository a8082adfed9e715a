// Stand-in for the Singular SDK: records nothing remote; see README.
package com.singular.sdk;

import android.content.Context;

public final class Singular {
    private Singular() {
    }

    public static boolean init(Context context, SingularConfig config) {
        return true;
    }

    public static boolean revenue(String currency, double amount) {
        return true;
    }
}
