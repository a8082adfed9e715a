/*
 * Answers storage-access questions and branches at API level 30: from that level up it asks
 * whether the app is the external storage manager, and below it checks a runtime permission.
 */
package app.storage

import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.fileops.PrefStore
import androidx.core.content.ContextCompat
import permissionui.ActivityPermissions
import strings.StringDecoder

object StoragePermissions {
    private const val PREF_DEFAULT = true

    /**
     * Reads a stored preference and falls back to true when none is saved.
     */
    fun isSettingEnabled(): Boolean = PrefStore(StringDecoder.decode(""), PREF_DEFAULT).loadValue()

    @JvmStatic
    fun hasStorageAccess(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            // 0 is PackageManager.PERMISSION_GRANTED.
            ContextCompat.checkSelfPermission(
                context.applicationContext,
                StringDecoder.decode("")
            ) == 0
        }
    }

    fun hasLegacyStoragePermission(fragment: FragmentActivity?): Boolean {
        // Returns true only below API 30, with a non-null activity, and when the permission
        // rationale should be shown.
        return if (fragment != null && Build.VERSION.SDK_INT < 30) {
            ActivityPermissions.shouldShowRationale(
                fragment,
                StringDecoder.decode("")
            )
        } else {
            false
        }
    }
}
