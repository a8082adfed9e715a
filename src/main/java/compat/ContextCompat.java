/*
 * Forwards getColor to AndroidX's same-named ContextCompat, hence the fully qualified call.
 */
package compat;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
