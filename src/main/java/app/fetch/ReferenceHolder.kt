/*
 * Exposes a shared instance taken from PopupRegistry.INSTANCE.
 */
package app.fetch

class ReferenceHolder {

    companion object {
        val instance: ReferenceHolder = PopupRegistry.INSTANCE
    }
}
