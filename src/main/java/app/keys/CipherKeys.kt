/*
 * Exposes one string constant, KEY, as a static field for Java callers.
 */
package app.keys

import strings.StringDecoder

object CipherKeys {
    @JvmField
    val KEY: String = StringDecoder.decode("")
}
