/*
 * Immutable SDK settings with test and debug flags and keys, all off or empty by default.
 */
package sdk

class SdkConfig(
    @JvmField val testMode: Boolean = false,
    @JvmField val debug: Boolean = false,
    @JvmField val ironSourceKey: String = "",
    @JvmField val torvoLiaAppId: String = "",
    @JvmField val torvoLiaAppKey: String = "",
)
