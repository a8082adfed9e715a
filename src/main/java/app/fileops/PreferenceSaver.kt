/*
 * Reads back the stored preference for key, choosing the key type from the runtime type of value
 * and using value as the default. save only reads, and nothing is written.
 */
package app.fileops

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class PreferenceSaver(
    private val value: Any?,
    private val store: PrefStore<*>,
    private val key: String
) {

    // Returns the stored value for the key, falling back to the given value
    suspend fun save(): Any? {
        // Numeric and boolean values take one snapshot of PrefStore.dataStore through first(). So
        // a value of 5 as an Int reads the Int key and returns 5 when that key is absent. Strings
        // go through store.readString.
        return when (value) {
            is Int -> {
                PrefStore.dataStore.data.map { preferences ->
                    preferences[intPreferencesKey(key)] ?: value
                }.first()
            }

            is Long -> {
                PrefStore.dataStore.data.map { preferences ->
                    preferences[longPreferencesKey(key)] ?: value
                }.first()
            }

            is String -> {
                store.readString(key, value)
            }

            is Boolean -> {
                PrefStore.dataStore.data.map { preferences ->
                    preferences[booleanPreferencesKey(key)] ?: value
                }.first()
            }

            is Float -> {
                PrefStore.dataStore.data.map { preferences ->
                    preferences[floatPreferencesKey(key)] ?: value
                }.first()
            }

            is Double -> {
                PrefStore.dataStore.data.map { preferences ->
                    preferences[doublePreferencesKey(key)] ?: value
                }.first()
            }

            else -> {
                // A null or unsupported value reads the key as a string with an empty default.
                store.readString(key, "")
            }
        }
    }
}
