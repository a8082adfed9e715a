/*
 * A singleton whose provider field refers back to the object itself.
 */
package app.registry

object EventSyncerScope {
    @JvmField
    val provider: Any = EventSyncerScope
}
