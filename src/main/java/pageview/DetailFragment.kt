/*
 * A view over a PDF page that outlines the current page's search matches with the page view's
 * highlight paint.
 */
package pageview

import android.content.Context
import android.graphics.Canvas
import android.view.View

class DetailFragment(val pageView: PageView, context: Context) : View(context) {
    init {
        // Views skip onDraw by default, and this turns drawing on.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val quads = pageView.searchBoxes?.quadsOf(pageView.currentPage) ?: return
        // A zero scaled width means no size yet, and returning here avoids dividing by zero.
        if (pageView.scaledSize.x == 0) return
        // Page to view pixels: scale 2, width 500 and scaled width 1000 give a factor of 1.
        val scale = pageView.scale * width / pageView.scaledSize.x
        val path = pageView.highLightPath
        path.reset()
        for (match in quads) {
            for (q in match) {
                path.moveTo(q.ul_x * scale, q.ul_y * scale)
                path.lineTo(q.ll_x * scale, q.ll_y * scale)
                path.lineTo(q.lr_x * scale, q.lr_y * scale)
                path.lineTo(q.ur_x * scale, q.ur_y * scale)
                path.close()
            }
        }
        canvas.drawPath(path, pageView.highLightPaint)
    }
}
