/*
 * Maps each Preferences snapshot from a DataStore flow to the boolean stored under key, or to
 * defaultValue when that key is absent, and emits it to the downstream collector. Input that is
 * not Preferences fails the cast.
 */
package app.fileops

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * Boolean tercihini Flow<Boolean> olarak dönüştüren lambda
 */
internal class BooleanPreferenceFlow(
    private val source: FlowCollector<Any?>,
    private val key: String,
    private val defaultValue: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val booleanValue = preferences[booleanPreferencesKey(key)] ?: defaultValue
        source.emit(booleanValue)
    }
}
