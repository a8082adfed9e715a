/*
 * Ink annotation spec whose strokes are red and whose border thins as the scale grows.
 */
package s6

import com.artifex.mupdf.fitz.Point

class InkAnnotationData(val scale: Float, val strokes: List<List<Point>>?) : AnnotationData {
    override fun type(): Int = 15

    /**
     * For example, scale 2 gives 0.75; a scale of zero gives infinity.
     */
    override fun borderWidth(): Float = 1.5f / scale

    override fun color(): FloatArray = floatArrayOf(1f, 0f, 0f)

    override fun values(): Any? = strokes?.map { it.toTypedArray() }?.toTypedArray()
}
