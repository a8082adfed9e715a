/*
 * Describes an annotation by a type code, a border width, a color as a float array and values.
 */
package markup

interface AnnotationSpec {
    fun type(): Int

    fun borderWidth(): Float

    fun color(): FloatArray

    fun values(): Any?
}
