/*
 * Process-wide singleton holding one SharedStore and GlobalsHolder.instance.
 */
package app.settings3

import store.SharedStore

object AppGlobals {

    val sharedFlow = SharedStore()

    val defaultValue = GlobalsHolder.instance
}
