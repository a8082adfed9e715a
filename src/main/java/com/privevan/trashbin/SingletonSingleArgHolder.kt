/*
 * Creates one T lazily from the first getInstance call's three arguments and then returns that
 * same object every time, so arguments of later calls are ignored.
 */
package com.privevan.trashbin

open class SingletonSingleArgHolder<out T: Any, in A, in B, in C> (private val constructor: (A, B, C) ->  T ) {

    @Volatile
    private var instance: T? =null

    fun getInstance(arg1: A, arg2: B, arg3: C): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            // Read again under the lock so that two racing first callers build only one instance.
            val checkInstanceAgain = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                val created = constructor(arg1, arg2,arg3)
                instance = created
                created
            }
        }
    }

}
