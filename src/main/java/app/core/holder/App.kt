package app.core.holder

import strings.StringDecoder

object App {
    // Category names as MimeTypes numbers them; the names are hidden strings
    @JvmStatic
    fun typeName(type: Int): String = when (type) {
        1 -> StringDecoder.decode("")
        2 -> StringDecoder.decode("")
        3 -> StringDecoder.decode("")
        4 -> StringDecoder.decode("")
        5 -> StringDecoder.decode("")
        6 -> StringDecoder.decode("")
        else -> StringDecoder.decode("")
    }
}
