/*
 * Fixes UTF-8 as the default charset, whatever the platform default is.
 */
package text

import java.nio.charset.Charset

object Encodings {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
