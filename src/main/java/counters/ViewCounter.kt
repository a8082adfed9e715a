package counters

import app.prefs.PreferenceValue

// Show counts kept per key; store is the place the counted events go, when there is one.
interface ViewCounter {
    val store: Any?

    fun count(key: CounterKey): Int = (PreferenceValue(key.name, 0).read() as Number).toInt()
}
