/*
 * Static wrapper over ActivityCompat that tells whether the system suggests showing a rationale
 * before asking for a permission.
 */
package permissionui;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
