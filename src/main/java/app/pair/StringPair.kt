/*
 * Holds two strings and renders them as text: a decoded prefix, then first via a helper, then
 * second closed with ')'.
 */
package app.pair

import strings.StringDecoder

import text.TextUtilsHelper

data class StringPair(
    val first: String,
    val second: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(""))
        TextUtilsHelper.appendValue(builder, first, "")
        return TextUtilsHelper.appendClosing(builder, second, ')')
    }
}
