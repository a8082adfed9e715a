/*
 * Reads and writes one preference key. It picks the typed SharedPreferences getter from the
 * default value's type and the typed setter from the stored value's type, through one lazily
 * opened preferences object shared by every instance.
 */
package app.prefs2

import android.content.SharedPreferences
import android.preference.PreferenceManager
import strings.StringDecoder
import com.zalvifen.hubhub.core.AllDocumnetsHubApp

/**
 * A single typed value kept in the app's shared preferences.
 */
class PrefValue(
    val key: String,
    val defaultValue: Any
) {
    companion object {
        /**
         * Opened on first access from the current activity; later instances reuse it.
         */
        val prefs: SharedPreferences by lazy {
            PreferenceManager.getDefaultSharedPreferences(AllDocumnetsHubApp.currentActivity())
        }

        var defaultText: String = StringDecoder.decode("")
    }

    /**
     * Reads the stored value, or the default when nothing is stored.
     */
    fun getValue(): Any {
        // A default of any other type skips storage and returns an empty string.
        return when (defaultValue) {
            is Int -> prefs.getInt(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is String -> prefs.getString(key, defaultValue)
            else -> ""
        }!!
    }

    /**
     * Stores [value] under [key].
     */
    fun setValue(value: Any?) {
        val editor = prefs.edit()
        // The type comes from value, not defaultValue; null or an unsupported type stores an empty
        // string, and apply writes the change in the background.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, "")
        }.apply()
    }

}
