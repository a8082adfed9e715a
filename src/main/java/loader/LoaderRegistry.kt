/*
 * Collects, in registration order, the value of each entry whose class is a supertype of the given
 * model class.
 */
package loader

import model.EventDao

class LoaderRegistry(@JvmField val pool: EventDao) {
    @JvmField
    val entries = ArrayList<Pair<Class<*>, Any>>()

    @Synchronized
    fun build(modelClass: Class<*>?): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (entry in entries) {
            // A null model class matches nothing, so the result is empty.
            if (modelClass != null && entry.first.isAssignableFrom(modelClass)) {
                result.add(entry.second)
            }
        }
        return result
    }
}
