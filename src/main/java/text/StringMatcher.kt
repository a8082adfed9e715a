/*
 * Null-safe substring test: a null value is false even when part is empty, which any non-null
 * value contains.
 */
package text

object StringMatcher {
    // Whether [value] contains [part].
    @JvmStatic
    fun matches(value: String?, part: String, ignoreCase: Boolean): Boolean =
        value != null && value.contains(part, ignoreCase)
}
