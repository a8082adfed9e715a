package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

// The app-events logger of the Facebook SDK as the app holds it; the SDK is not in the build, so it records nothing.
public final class l_2 {
    public final Logger a;

    public l_2(Context context) {
        this.a = new Logger();
    }

    public static final class Logger {
        public void e(String eventName, double valueToSum, Bundle parameters) {
        }

        public void d(Bundle parameters, String eventName) {
        }

        public void h(BigDecimal amount, Currency currency, Bundle parameters, boolean implicit) {
        }
    }
}
