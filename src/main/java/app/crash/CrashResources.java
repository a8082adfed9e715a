/*
 * Finds a resource id by name and type in the app's own package; getIdentifier gives 0 when
 * nothing matches.
 */
package app.crash;

import android.content.Context;

public final class CrashResources {
    private CrashResources() {
    }

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
