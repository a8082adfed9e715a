/*
 * Top-level settings object combining Options, TimingSettings and an enabled flag, each with a
 * default. SettingsSerializer decodes it through the seen1 constructor, which keeps only the
 * fields whose presence bits are set.
 */
package app.settings2

import strings.StringDecoder
import kotlinx.serialization.Serializable

/**
 * Worked case: seen1 = 0x2 yields a default Options(), the given extras and enabled = true. When a
 * bit is set but its object argument is null, the !! throws NullPointerException.
 */
@Serializable(with = SettingsSerializer::class)
class Settings2(
    val options: Options = Options(),
    val extras: TimingSettings = TimingSettings(),
    val enabled: Boolean = true
) {
    /**
     * All three fields hold the same TimingSettings object as extras, fixed at construction.
     */
    @JvmField val loading = extras
    @JvmField val notice = extras
    @JvmField val json = extras

    // Bits of seen1 mark which fields were read; the rest take their defaults.
    constructor(seen1: Int, options: Options?, extras: TimingSettings?, enabled: Boolean) : this(
        if ((seen1 and 0x1) == 0) Options() else options!!,
        if ((seen1 and 0x2) == 0) TimingSettings() else extras!!,
        if ((seen1 and 0x4) == 0) true else enabled,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Settings2) return false
        return options == other.options &&
                extras == other.extras &&
                enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = options.hashCode()
        result = 31 * result + extras.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(""))
            append(options)
            append(StringDecoder.decode(""))
            append(extras)
            append(StringDecoder.decode(""))
            append(enabled)
            append(')')
        }
    }

    companion object
}
