/*
 * Holds one SharedStore, created on first access of this object.
 */
package app.settings3

import store.SharedStore

object GlobalsHolder {
    @JvmField
    val instance = SharedStore()
}
