/*
 * Circular list node keyed by one value; a new node points to itself.
 */
package recycle

class KeyedEntry(@JvmField val key: Any?) {
    @JvmField
    var values: MutableList<Any?>? = null

    @JvmField
    var next: KeyedEntry = this

    @JvmField
    var prev: KeyedEntry = this
}
