package preference

import app.fileops.PrefStore

// One stored value in the app's preference DataStore.
class PrefValue(val key: String, val defaultValue: Any?) {

    fun get(): Any? = PrefStore(key, defaultValue).loadValue()

    fun set(value: Any?) = PrefStore(key, defaultValue).saveValue(value)
}
