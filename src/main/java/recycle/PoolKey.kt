/*
 * Contract with one method, offer(), which takes no arguments.
 */
package recycle

interface PoolKey {
    fun offer()
}
