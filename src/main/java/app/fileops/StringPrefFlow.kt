/*
 * Maps each Preferences snapshot to the string stored under name, or to defaultValue if that key
 * is missing, and emits it downstream.
 */
package app.fileops

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringPrefFlow(
    val downstream: FlowCollector<String>,
    val name: String,
    val defaultValue: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[stringPreferencesKey(name)] ?: defaultValue)
    }
}
