/*
 * Draws a page's pending ink strokes and highlight rectangles over a page view. They are kept in
 * page coordinates and scaled to the screen through one reused Matrix. Touch handling fills
 * strokes and highlights, sets scale and calls invalidate, and onDraw reads them on every pass.
 * toPageX and toPageY turn screen positions into page units by subtracting the parent's offset and
 * dividing by scale, which undoes the canvas matrix. One Paint and one Path in paints are shared
 * by both drawing passes and reset before each use.
 */
package app.pdf.drawing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import com.zalvifen.hubhub.R
import com.artifex.mupdf.fitz.Point
import com.artifex.mupdf.fitz.Rect
import kotlinx.coroutines.CoroutineScope
import ei.DispatcherHolder
import androidx.core.content.ContextCompat
import app.common.util.FormatUtils
import app.context.AppContext
import t6.ToolType
import app.holder.ObjectHolder

abstract class PageOverlayView(context: Context) : View(context) {

    var strokes: ArrayList<MutableList<Point>>? = null
    var highlights: List<Rect>? = null
    var scale: Float = 1f
    /**
     * Holds the Paint as primary and the Path as secondary; onDraw casts them back, so these two
     * slots must keep those types.
     */
    val paints = ObjectHolder(8, Paint(), Path())
    abstract val type: ToolType
    @JvmField
    val matrix = Matrix()
    var scope: kotlinx.coroutines.CoroutineScope = CoroutineScope(DispatcherHolder.worker)

    /**
     * Example: parent.left 100, screenX 300 and scale 2 give page x 100. The parent must be a
     * ViewGroup or the cast throws.
     */
    fun toPageX(screenX: Float): Float {
        val parent = parent
        return (screenX - (parent as ViewGroup).left) / scale
    }

    fun toPageY(screenY: Float): Float {
        val parent = parent
        return (screenY - (parent as ViewGroup).top) / scale
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val matrix = this.matrix.apply { this.setScale(scale, scale) }
        canvas.setMatrix(matrix)
        strokes?.let { if (it.isNotEmpty()) {
            val currentScale = scale
            val cache = paints
            val mutablePaint = (cache.primary as Paint).apply {
                this.reset()
                this.isAntiAlias = true
                this.isDither = true
                this.strokeJoin = Paint.Join.ROUND
                this.strokeCap = Paint.Cap.ROUND
                // Width is divided by scale because the canvas matrix multiplies it back: with
                // scale 2 and dpToPx returning 3 px, the path is stroked 1.5 page units wide,
                // which shows as 3 px.
                this.strokeWidth = FormatUtils.dpToPx(1.5f) / currentScale
                this.style = Paint.Style.STROKE
                this.color = ContextCompat.getColor(AppContext.get(), R.color.x9)
            }
            val strokePaint = (cache.secondary as Path).apply { this.reset() }
            // Strokes of two or more points are joined into the one shared path, which is stroked
            // once after the loop; a one-point stroke (a tap) is drawn at once as a dot whose
            // diameter equals the stroke width.
            it.forEach { si -> if (si.size >= 2) {
                strokePaint.moveTo(si[0].x, si[0].y)
                si.forEach { strokePaint.lineTo(it.x, it.y) }
            } else {
                val point = si[0]
                canvas.drawCircle(point.x, point.y, mutablePaint.strokeWidth / 2, mutablePaint)
            } }
            canvas.drawPath(strokePaint, mutablePaint)
        } }
        highlights?.let {
            if (it.isEmpty()) return@let
            val cache = paints
            val quadPaint = (cache.primary as Paint).apply {
                this.reset()
                this.isAntiAlias = true
                this.color = ContextCompat.getColor(AppContext.get(), R.color.x_)
            }
            it.forEach { r ->
                val quadPath = (cache.secondary as Path).apply {
                    this.reset()
                    this.moveTo(r.x0, r.y0)
                    this.lineTo(r.x0, r.y1)
                    this.lineTo(r.x1, r.y1)
                    this.lineTo(r.x1, r.y0)
                    this.close()
                }
                // Each rectangle is filled as a closed four-corner path, using the default fill
                // style left by reset.
                canvas.drawPath(cache.secondary as Path, cache.primary as Paint)
            }

        }
    }

}
