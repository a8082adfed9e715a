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

class PrefStore(
    val key: String,
    val defaultValue: Any?
) {
    fun loadValue(): Any? = runBlocking {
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
    }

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

    private suspend fun readString(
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
        lateinit var dataStore: DataStore<Preferences>
    }
}
