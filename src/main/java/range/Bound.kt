/*
 * Immutable holder of one float, exposed to Java as a field.
 */
package range

class Bound(@JvmField val value: Float)
