/*
 * Holds one SettingsStore, created on first access of this object.
 */
package app.settings2

object SettingsStoreHolder {
    @JvmField
    val instance = SettingsStore()
}
