/*
 * Property delegate that stores one value under a fixed key in the settings store's
 * SharedPreferences. The type of the default picks the getter in read, and the runtime type of the
 * written value picks the putter in write. The preferences are fetched lazily on first access.
 */
package app.prefs

import android.content.SharedPreferences
import app.settings2.SettingsStore
import kotlin.reflect.KProperty

class PreferenceValue<T>(private val key: String, private val defaultValue: T) {

    private val preferences: SharedPreferences by lazy { SettingsStore.preferences() }

    @Suppress("UNCHECKED_CAST")
    fun read(): T {
        return when (defaultValue) {
            is Int -> preferences.getInt(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is String -> preferences.getString(key, defaultValue)
            else -> ""
        }!! as T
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

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(value)
}
