/*
 * Maps each Preferences snapshot from a DataStore flow to the double stored under key, or to
 * defaultValue when that key is absent, and emits it to the downstream collector. Input that is
 * not Preferences fails the cast.
 */
package app.fileops

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * Double tercihini Flow<Double> olarak dönüştüren lambda
 */
internal class DoublePreferenceFlow(
    private val source: FlowCollector<Any?>,
    private val key: String,
    private val defaultValue: Double
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        val doubleValue = preferences[doublePreferencesKey(key)] ?: defaultValue
        source.emit(doubleValue)
    }
}
