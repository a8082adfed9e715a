/*
 * Turns a stream of Preferences snapshots into one long value, emitting the value stored under
 * name, or defaultValue when the key is absent.
 */
package app.fileops

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongPrefFlow(
    val downstream: FlowCollector<Long>,
    val name: String,
    val defaultValue: Long
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[longPreferencesKey(name)] ?: defaultValue)
    }
}
