// Stand-in for ML Kit common's internal client-logger handle (zzss); holds its name only. See README.
package com.google.android.gms.internal.mlkit_common;

public class zzss {
    public final String name;

    public zzss(String name) {
        this.name = name;
    }
}
