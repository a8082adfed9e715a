/*
 * Routes touch gestures on a PDF viewer by the current mode: NORMAL passes scrolls and flings to
 * the base view, SELECT turns a drag into a page-space rectangle for text selection, and DRAW
 * collects ink points into the displayed page's touch layer. A gesture hides the viewer's top
 * controls on its first drag event and restores them on release. On release saveAnnotations turns
 * the layer's highlights or strokes into annotation data and writes it into the current PDF page.
 * Screen points reach page space through the layer's toPageX/toPageY after its scale is recomputed
 * from the page view.
 */
package app.pdf.drawing

import android.content.Context
import android.view.MotionEvent
import kotlin.NoWhenBranchMatchedException
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.artifex.mupdf.fitz.PDFAnnotation
import com.artifex.mupdf.fitz.PDFPage
import com.artifex.mupdf.fitz.Point
import com.artifex.mupdf.fitz.Rect
import com.facebook.appevents.j_2
import kotlinx.coroutines.CoroutineScope
import ee.QuadAnnotationData
import ei.DispatcherHolder
import databinding.PdfViewerBinding as ViewerBinding
import app.util.core.JobKey
import pdfviewer.actions.PageAdvanceAction
import pdfviewer.actions.ViewerListener
import ji.DispatcherSource
import pageview.PageView
import s6.AnnotationData
import s6.InkAnnotationData
import t6.TouchMode
import app.pdf2.ViewerCallback
import kotlin.math.abs

class PdfTouchView(context: Context) : PdfPageView(context) {

    @JvmField
    var listener: ViewerCallback? = null
    /**
     * True from the first drag event of a gesture until its release; it makes sure controls are
     * hidden once per gesture and that a release saves only after an actual drag.
     */
    var dragging = false
    /**
     * Screen coordinates of the last point recorded in DRAW mode, used to drop moves shorter than
     * 2 px.
     */
    var lastX = 0f
    var lastY = 0f

    fun setListener(listener: ViewerCallback?) {
        this.listener = listener
    }

    /**
     * Requires the listener to be a ViewerListener; with no listener the page change is ignored.
     * The text tool is enabled only if pageInfo reports text on the new page.
     */
    override fun onPageChanged(page: Int, filename: Int) {
        val listener = listener
        if (listener != null) {
            val viewerPage = (listener as ViewerListener).viewerPage
            val binding = PDFViewerPage.bindingOf(viewerPage)
            val textEnabled = (viewerPage.currentBinding() as ViewerBinding).pageInfo.hasText(page)
            binding.toolBar.setTextToolEnable(textEnabled)
            j_2.x(CoroutineScope(DispatcherSource.dispatcher), null, PageAdvanceAction(viewerPage, page, filename, null), 3)
        }
    }

    /**
     * Returns true in every mode but scrolls only in NORMAL, so flings during selection or drawing
     * do not move the page.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (TouchMode.NORMAL == mode) {
            super.onFling(e1, e2, velocityX, velocityY)
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val pv = getDisplayedView() as PageView?
        when (mode) {
            TouchMode.NORMAL -> {
                super.onScroll(e1, e2, velocityX, velocityY)
                return true
            }
            TouchMode.SELECT -> {
                pv?.let {
                    if (!dragging) {
                        dragging = true
                        listener?.let { l -> (l as ViewerListener).viewerPage.setTopControlsVisibility(false) }
                    }
                    val x0 = e1!!.x
                    val y0 = e1.y
                    val x1 = e2.x
                    val y1 = e2.y
                    // Layer scale = page view scale × width / scaledSize.x, e.g. scale 1.5, width
                    // 1000 and scaledSize.x 1500 give 1.0; it must be set before toPageX/toPageY
                    // use it.
                    it.touchLayer?.scale = it.scale * it.width / it.scaledSize.x
                    val sx = it.touchLayer?.run {
                        val leftPageX = this.toPageX(x0)
                        val rightPageX = this.toPageX(x1)
                        val topPageY = this.toPageY(y0)
                        val bottomPageY = this.toPageY(y1)
                        // The rectangle spans from the gesture start e1 to the current point e2,
                        // and the corners swap when the drag goes upward so y0 ≤ y1; x is not
                        // sorted on its own, so a drag from (10,50) to (40,20) gives x0 40 and x1
                        // 10.
                        if (topPageY <= bottomPageY) {
                            Rect(leftPageX, topPageY, rightPageX, bottomPageY)
                        } else {
                            Rect(rightPageX, bottomPageY, leftPageX, topPageY)
                        }
                    }
                    sx?.let { r -> (it.touchLayer)?.let { o ->
                        // a finished scope is replaced before starting the selection task
                        val job = o.scope.coroutineContext.get(JobKey.KEY) as kotlinx.coroutines.Job?
                        if (job != null && !job.isActive) {
                            o.scope = CoroutineScope(DispatcherHolder.worker)
                        }
                        // Each scroll event passes a new TextSelectionTask for the whole rectangle
                        // from the gesture start, not just the latest movement.
                        j_2.x(o.scope, null, TextSelectionTask(o, r, null), 3)
                    } }
                }
            }
            else -> {}
        }
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (TouchMode.SELECT == mode) {
            // Action 1 is MotionEvent.ACTION_UP. Only a release that ends a drag restores the
            // controls and saves; a plain tap skips both.
            if (event.action == 1) {
                if (dragging) {
                    dragging = false
                    listener?.let { l -> (l as ViewerListener).viewerPage.restoreControls(false) }
                    saveAnnotations()
                }
                super.onTouchEvent(event)
                return true
            } else {
                super.onTouchEvent(event)
                return true
            }
        } else if (TouchMode.DRAW != mode) {
            super.onTouchEvent(event)
            return true
        } else {
            val x = event.x
            val y = event.y
            when (event.action) {
                // Each press starts a new stroke holding only the page-space press point; the
                // stroke list is created on the first press.
                MotionEvent.ACTION_DOWN -> {
                    if (!dragging) {
                        dragging = true
                        listener?.let { l -> (l as ViewerListener).viewerPage.setTopControlsVisibility(false) }
                    }
                    val pv = getDisplayedView() as PageView?
                    pv?.apply {
                        this.touchLayer?.run {
                            // Recomputed here, as in SELECT mode, so the conversion below uses the
                            // page view's current size.
                            this.scale = this@apply.scale * this@apply.width / this@apply.scaledSize.x
                        }
                        (this.touchLayer)?.run {
                            if (this.strokes == null) {
                                this.strokes = ArrayList()
                            }
                            val tempStrokeForTouch = ArrayList<Point>()
                            tempStrokeForTouch.add(
                                Point(
                                    (this.toPageX(x)),
                                    (this.toPageY(y))
                                )
                            )
                            val cache = this.strokes!!
                            cache.add(tempStrokeForTouch)
                            this.invalidate()
                        }
                    }
                    lastX = x
                    lastY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging) {
                        dragging = true
                        listener?.let { l -> (l as ViewerListener).viewerPage.setTopControlsVisibility(false) }
                    }
                    val dx = abs(x - lastX)
                    val dy = abs(y - lastY)
                    // Moves under 2 px on both axes are skipped and lastX/lastY stay put, so small
                    // movements add up until they cross the threshold: from (100,100), a move to
                    // (101,101) is dropped and one to (102,100) is recorded.
                    if (dx >= 2 || dy >= 2) {
                        val pv = getDisplayedView() as PageView?
                        pv?.apply {
                            this.touchLayer?.run {
                                this.scale = this@apply.scale * this@apply.width / this@apply.scaledSize.x
                            }
                            (this.touchLayer)?.run {
                                // A point is appended to the newest stroke only if a press already
                                // created one.
                                if (!this.strokes.isNullOrEmpty()) {
                                    val pageX = (this.toPageX(x))
                                    val pageY = (this.toPageY(y))
                                    val cache = this.strokes!!
                                    cache.last().add(Point(pageX, pageY))
                                    this.invalidate()
                                }
                            }
                        }
                        lastX = x
                        lastY = y
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        dragging = false
                        listener?.let { l -> (l as ViewerListener).viewerPage.restoreControls(false) }
                        saveAnnotations()
                    }
                }
            }
            // Every DRAW event also goes to the base view, and the event is always reported as
            // consumed.
            super.onTouchEvent(event)
            return true
        }
    }

    /**
     * Builds annotation data from the displayed page's touch layer according to its tool type and
     * writes it into the current page under the core's lock. The page view is then re-rendered
     * even when nothing was saved.
     */
    fun saveAnnotations() {
        val displayedView = getDisplayedView()
        if (displayedView is PageView) {
            val touchView = displayedView.touchLayer
            if (touchView != null) {
                // Ordinals 0, 1 and 2 each build a QuadAnnotationData from the highlights, with
                // second argument 2, 0 and 1 in that order; ordinal 3 builds ink data from the
                // strokes and the layer scale. An empty selection or drawing yields null and skips
                // the write.
                val ct: AnnotationData? = when (touchView.type.ordinal) {
                    0 -> {
                        if (!touchView.highlights.isNullOrEmpty()) {
                            QuadAnnotationData(touchView.highlights, 2)
                        } else null
                    }
                    1 -> {
                        if (!touchView.highlights.isNullOrEmpty()) {
                            QuadAnnotationData(touchView.highlights, 0)
                        } else null
                    }
                    2 -> {
                        if (!touchView.highlights.isNullOrEmpty()) {
                            QuadAnnotationData(touchView.highlights, 1)
                        } else null
                    }
                    3 -> {
                        if (!touchView.strokes.isNullOrEmpty()) {
                            InkAnnotationData(touchView.scale, touchView.strokes)
                        } else null
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                if (ct != null) {
                    val pageView = touchView.pageView
                    val core = pageView.core
                    val currentPage = pageView.currentPage
                    // Holding the core's monitor keeps gotoPage, the read of core.page, the
                    // deletions and the addition in one sequence relative to other code that locks
                    // the same core. gotoPage must come first so that core.page is the page being
                    // edited.
                    synchronized(core) {
                        if (ct.values() != null) {
                            core.gotoPage(currentPage)
                            val pdfPage = core.page as? PDFPage
                            if (pdfPage != null) {
                                val annotations = pdfPage.annotations
                                if (annotations != null) {
                                    // drop this author's annotations that carry flag 2 (hidden)
                                    val toDelete = ArrayList<PDFAnnotation>()
                                    for (annotation in annotations) {
                                        if (annotation.author == core.author && (annotation.flags and 2) > 0) {
                                            toDelete.add(annotation)
                                        }
                                    }
                                    for (annotation in toDelete) {
                                        pdfPage.deleteAnnotation(annotation)
                                    }
                                }
                                // type 15 is an ink annotation
                                if (15 == ct.type()) {
                                    core.addInkAnnotation(pdfPage, ct)
                                    // Ink strokes are cleared after being written so the overlay
                                    // stops drawing them; highlights are left in place.
                                    touchView.strokes = null
                                } else {
                                    core.addAnnotation(pdfPage, ct)
                                }
                                val coreListener = core.listener
                                if (coreListener != null) {
                                    // The listener gets the hasPageChanges result and whether a
                                    // freshly loaded copy of the page has annotations; if that
                                    // copy is missing or not a PDFPage, it reports false.
                                    val changed = core.hasPageChanges(currentPage)
                                    val loadedPage = core.document?.loadPage(currentPage)
                                    val page = loadedPage as? PDFPage
                                    coreListener.onAnnotationStateChanged(
                                        changed,
                                        if (page != null) core.hasAnnotations(page) else false
                                    )
                                }
                            }
                        }
                    }
                }
            }
            displayedView.startRender()
        }
    }

}
