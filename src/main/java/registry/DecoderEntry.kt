/*
 * Pair of data and resource classes kept as public fields.
 */
package registry

class DecoderEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
