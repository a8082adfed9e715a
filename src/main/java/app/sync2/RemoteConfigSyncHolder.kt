/*
 * Holds one RemoteConfigSync, created when this object first loads and exposed to Java as a static
 * field.
 */
package app.sync2

object RemoteConfigSyncHolder {
    @JvmField
    val instance = RemoteConfigSync()
}
