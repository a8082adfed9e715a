/*
 * Reads and writes one typed DataStore preference synchronously, and also works as a Kotlin
 * property delegate through getValue and setValue. Reads pick a branch from the runtime type of
 * defaultValue, and writes pick one from the type of value. Long and String reads go through
 * LongPrefFlow and StringPrefFlow. Every call blocks its thread with runBlocking, and the shared
 * dataStore must be assigned before first use.
 */
package app.fileops

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class PrefStore<T>(
    val key: String,
    val defaultValue: T
) {
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T = loadValue()

    operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T) = saveValue(value)

    /**
     * If the result's class differs from defaultValue's, defaultValue is returned; a
     * ClassCastException also yields defaultValue.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadValue(): T = try { runBlocking {
        // Example: defaultValue 5 takes the Int branch, so a key never written reads as 5. A null
        // or other type reads the string key with fallback "".
        when (defaultValue) {
            is Int -> dataStore.data.map { prefs ->
                prefs[intPreferencesKey(key)] ?: defaultValue
            }.first()
            is Long -> flow<Long> {
                dataStore.data.collect(LongPrefFlow(this, key, defaultValue))
            }.first()
            is Double -> dataStore.data.map { prefs ->
                prefs[doublePreferencesKey(key)] ?: defaultValue
            }.first()
            is Boolean -> dataStore.data.map { prefs ->
                prefs[booleanPreferencesKey(key)] ?: defaultValue
            }.first()
            is Float -> dataStore.data.map { prefs ->
                prefs[floatPreferencesKey(key)] ?: defaultValue
            }.first()
            is String -> readString(key, defaultValue)
            else -> readString(key, "")
        }
    }.let { if (it != null && defaultValue != null && it.javaClass != (defaultValue as Any).javaClass) defaultValue else it } as T
    } catch (e: ClassCastException) { defaultValue }

    /**
     * Branches on the runtime type of value, so 5L writes a long key and 5 writes an int key under
     * the same name; null or other types write "" to the string key.
     */
    fun saveValue(value: Any?) {
        runBlocking {
            when (value) {
                is Int -> dataStore.edit { prefs ->
                    prefs[intPreferencesKey(key)] = value
                }
                is Long -> dataStore.edit { prefs ->
                    prefs[longPreferencesKey(key)] = value
                }
                is Double -> dataStore.edit { prefs ->
                    prefs[doublePreferencesKey(key)] = value
                }
                is Boolean -> dataStore.edit { prefs ->
                    prefs[booleanPreferencesKey(key)] = value
                }
                is Float -> dataStore.edit { prefs ->
                    prefs[floatPreferencesKey(key)] = value
                }
                is String -> writeString(key, value)
                else -> writeString(key, "")
            }
        }
    }

    /**
     * first() takes the first Preferences snapshot and then cancels the collection, so the call
     * returns instead of following later changes.
     */
    internal suspend fun readString(
        name: String,
        fallback: String
    ): String = flow<String> {
        dataStore.data.collect(StringPrefFlow(this, name, fallback))
    }.first()

    private suspend fun writeString(
        name: String,
        value: String
    ) {
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey(name)] = value
        }
    }

    companion object {
        /**
         * Shared by every PrefStore; any read or write before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dataStore: DataStore<Preferences>
    }
}
