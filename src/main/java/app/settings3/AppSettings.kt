/*
 * Builds the preference entries for one connection record by filling format strings with the
 * record's subtitle. It makes one Long field and four Int values, each defaulting to 0, and looks
 * up quota limits by the same subtitle.
 */
package app.settings3

import app.config.ConnectionRecord
import app.limits.QuotaLimits
import app.prefs.PreferenceValue as PrefValue
import app.sync.PrefsField
import strings.StringDecoder

class AppSettings(record: ConnectionRecord) {

    val cacheEntry: PrefsField<Long>
    val thumbCache: PrefValue<Int>
    val previewCache: PrefValue<Int>
    val metaCache: PrefValue<Int>
    val indexCache: PrefValue<Int>
    val bounds: QuotaLimits

    init {
        // Every key depends only on this subtitle, so two records with the same subtitle share the
        // same entries.
        val s = record.subtitle
        cacheEntry = PrefsField(
            String.format(StringDecoder.decode(""), s),
            0L
        )
        thumbCache = PrefValue(
            String.format(StringDecoder.decode(""), s),
            0
        )
        previewCache = PrefValue(
            String.format(StringDecoder.decode(""), s),
            0
        )
        metaCache = PrefValue(
            String.format(StringDecoder.decode(""), s),
            0
        )
        indexCache = PrefValue(
            String.format(StringDecoder.decode(""), s),
            0
        )
        // A subtitle missing from the entries gives QuotaLimits(0, 0, 0, 0).
        bounds = ConfigParser.DEFAULT.entries[s] ?: QuotaLimits(0, 0, 0, 0)
    }
}
