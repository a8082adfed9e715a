// Stand-in for ML Kit common's internal logger registry (zztd); hands out a handle by name. See README.
package com.google.android.gms.internal.mlkit_common;

public final class zztd {
    private zztd() {
    }

    public static zzss zzb(String name) {
        return new zzss(name);
    }
}
