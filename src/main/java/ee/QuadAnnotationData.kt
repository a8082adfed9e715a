/*
 * Text-markup annotation data built from rectangles.
 */
package ee

import com.artifex.mupdf.fitz.Quad
import com.artifex.mupdf.fitz.Rect
import s6.AnnotationData

// kind 0: underline, 1: strike-out, 2: highlight
class QuadAnnotationData(val rects: List<Rect>?, val kind: Int) : AnnotationData {
    /**
     * Any kind other than 0 or 1 falls to else, so it is treated like kind 2.
     */
    override fun type(): Int = when (kind) {
        0 -> 9
        1 -> 11
        else -> 8
    }

    override fun borderWidth(): Float = 1f

    override fun color(): FloatArray = when (kind) {
        0 -> floatArrayOf(0f, 0.4f, 1f)
        1 -> floatArrayOf(1f, 0f, 0f)
        else -> floatArrayOf(1f, 0.9f, 0f)
    }

    /**
     * Each rect becomes a quad of its four corners in the order x0,y0 x1,y0 x0,y1 x1,y1; e.g. rect
     * 10,20,50,30 gives 10,20 50,20 10,30 50,30. Null rects give null.
     */
    override fun values(): Any? = rects?.map { Quad(it.x0, it.y0, it.x1, it.y0, it.x0, it.y1, it.x1, it.y1) }?.toTypedArray()
}
