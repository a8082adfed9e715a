package app.prefs

import android.content.SharedPreferences
import app.settings2.SettingsStore

class PreferenceValue(private val key: String, private val defaultValue: Any) {

    private val preferences: SharedPreferences by lazy { SettingsStore.preferences() }

    fun read(): Any {
        return when (defaultValue) {
            is Int -> preferences.getInt(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is String -> preferences.getString(key, defaultValue)
            else -> ""
        }!!
    }

    fun write(value: Any?) {
        preferences.edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value as? String ?: "")
            }
        }.apply()
    }
}
