package permission

import android.content.Context
import app.storage.StorageChecks
import app.storage.StoragePermissions

class PermissionChecker : StorageChecks() {
    companion object {
        @JvmStatic
        fun hasPermission(context: Context): Boolean = StoragePermissions.hasStorageAccess(context)
    }
}
