/*
 * Storage-access check built on StorageChecks: check() returns silently when the fragment has no
 * context, delivers true when access already exists, and otherwise launches the request.
 */
package permission

import android.content.Context
import app.storage.StorageChecks
import app.storage.StoragePermissions

class PermissionChecker : StorageChecks() {
    // Asks for storage access unless it is already there
    fun check() {
        val context = fragment?.context ?: return
        if (hasPermission(context)) deliver(true) else launch()
    }

    companion object {
        @JvmStatic
        fun hasPermission(context: Context): Boolean = StoragePermissions.hasStorageAccess(context)
    }
}
