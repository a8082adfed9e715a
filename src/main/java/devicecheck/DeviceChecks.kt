package devicecheck

import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceChecks {
    // An emulator or a test build of the system.
    @JvmStatic
    fun isSuspiciousDevice(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("test-keys") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")

    // USB debugging or developer options switched on.
    @JvmStatic
    fun isSuspiciousSetup(context: Context): Boolean {
        val resolver = context.contentResolver
        return Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) != 0 ||
            Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
    }
}
