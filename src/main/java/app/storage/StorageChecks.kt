/*
 * register must run early in the fragment's life, while it can still register result callbacks;
 * until then the launchers are null and request does nothing. request saves the context the
 * settings callback later uses to check access again. Both callbacks end in deliver, which chooses
 * how to call action by its type.
 */
package app.storage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Asks for storage access (all-files settings page on 30+, the read permission below) and hands the outcome to the action
open class StorageChecks {
    var settingsLauncher: ActivityResultLauncher<Intent>? = null
    var permissionLauncher: ActivityResultLauncher<String>? = null
    var action: Any? = null
    var context: Context? = null

    var fragment: Fragment? = null

    fun register(fragment: Fragment, action: Any?) {
        this.action = action
        this.fragment = fragment
        settingsLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings page returns no verdict, so access is checked again with the saved
            // context. If request never stored a context, the result is false.
            deliver(context?.let { StoragePermissions.hasStorageAccess(it) } ?: false)
        }
        permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            deliver(granted)
        }
    }

    fun request(context: Context) {
        this.context = context
        // API level 30 is Android 11. From there, all-files access is granted on a settings page
        // rather than through a permission dialog.
        if (Build.VERSION.SDK_INT >= 30) {
            // The package: URI opens this app's own entry on that settings page.
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName))
            settingsLauncher?.launch(intent)
        } else {
            permissionLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    // Asks for access from the registered fragment
    fun launch() {
        // Does nothing when no fragment is registered or the fragment is not attached, since its
        // context is then null.
        fragment?.context?.let { request(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun deliver(granted: Boolean) {
        // Only a one-argument function receives the Boolean. A no-argument function or a Runnable
        // learns only that the request finished, and null or any other type is ignored.
        when (val target = action) {
            is Function1<*, *> -> (target as Function1<Any?, Any?>).invoke(granted)
            is Function0<*> -> target.invoke()
            is Runnable -> target.run()
        }
    }

    companion object {
        @JvmStatic
        fun hasLegacyStoragePermission(activity: FragmentActivity?): Boolean =
            StoragePermissions.hasLegacyStoragePermission(activity)

        // The document scanner needs Google Play services on the device
        @JvmStatic
        fun isDocumentScannerAvailable(activity: Activity): Boolean = try {
            // getPackageInfo throws when the package is not installed, which the catch turns into
            // false. Only the package's presence is checked.
            activity.packageManager.getPackageInfo("com.google.android.gms", 0)
            true
        } catch (e: Exception) {
            false
        }
    }
}
