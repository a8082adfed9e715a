package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

// Extras handed to a view-model factory, by key.
abstract class Extras {
    @JvmField
    val map: MutableMap<CreationExtras.Key<*>, Any?> = LinkedHashMap()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: CreationExtras.Key<T>): T? = map[key] as T?
}

object EmptyExtras : Extras()
