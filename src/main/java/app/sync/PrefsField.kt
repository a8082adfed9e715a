/*
 * Wraps a PreferenceValue built from the key and default. read casts the stored value to T, and
 * the getValue and setValue operators let a property delegate to this with by.
 */
package app.sync

import app.prefs.PreferenceValue
import kotlin.reflect.KProperty

// One stored preference value, readable as a delegated property.
class PrefsField<T : Any>(val key: String, val defaultValue: T) {
    private val value = PreferenceValue(key, defaultValue)

    @Suppress("UNCHECKED_CAST")
    fun read(): T = value.read() as T

    fun write(newValue: T) = value.write(newValue)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) = write(newValue)
}
