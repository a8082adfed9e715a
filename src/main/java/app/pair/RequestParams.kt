package app.pair

import app.fileops.PrefStore
import kotlin.reflect.KProperty

// One stored value (the app's preference DataStore), also usable as a property delegate.
class RequestParams(val key: String, val defaultValue: Any?) {

    fun read(): Any? = PrefStore(key, defaultValue).loadValue()

    fun write(value: Any?) = PrefStore(key, defaultValue).saveValue(value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String = read()?.toString() ?: ""

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = write(value)
}
