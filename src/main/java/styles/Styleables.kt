/*
 * Holds editTextAttrs, an empty int array shared as a styleable attribute list.
 */
package styles

object Styleables {
    @JvmField
    val editTextAttrs = IntArray(0)
}
