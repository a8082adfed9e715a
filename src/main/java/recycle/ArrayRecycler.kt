/*
 * Contract for getting an array of a given size and type.
 */
package recycle

interface ArrayRecycler {
    fun obtain(size: Int, type: Class<*>): Any?
}
