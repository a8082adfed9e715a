/*
 * Shows one PDF page as a stack of child views. The whole page is drawn at its fitted size into a
 * base bitmap. A sharper overlay, cropped to the laid-out area, is drawn over it when the view is
 * larger than that size. Touch and hint layers are kept on top. All drawing runs in coroutines on
 * the main dispatcher. Each kind of job (load, overlay, render) cancels its previous job before
 * relaunching, so at most one of each stays active. showPage must run first, since it sets
 * currentPage and scaledSize, which every later render and layout step reads.
 */
package pageview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import app.pdf2.PdfDocumentSession
import app.pdftext.SearchBoxes
import com.zalvifen.hubhub.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlin.math.min
import listener.PageListener
import kotlinx.coroutines.launch

/**
 * Child order decides what is drawn on top. The page image is added first, then the touch layer,
 * then the hint layer. A lazily made overlay is followed by bringing the hint and touch layers
 * back to the front.
 */
@SuppressLint("ViewConstructor")
class PageView(
    context: Context,
    val document: PdfDocumentSession,
    private val pageSize: Point,
    private val sourceBitmap: Bitmap?,
    private var renderedBitmap: Bitmap?,
    private val listener: PageListener
) : ViewGroup(context) {

    private var pageImage: AppCompatImageView? = null
    private var overlayImage: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    var touchLayer: OwnerFragment? = null
    private var hintLayer: DetailFragment? = null

    var currentPage = NO_PAGE
    var scale = 1f
    /**
     * Starts as pageSize and is replaced by showPage with the page's size fitted into pageSize.
     */
    var scaledSize = pageSize
    private val matrix = Matrix()
    val selectedHighLightColor = R.color.xz
    val highLightColor = R.color.xy
    val highLightPaint = Paint().apply {
        color = androidx.core.content.ContextCompat.getColor(context, this@PageView.highLightColor)
    }
    val highLightPath = Path()
    /**
     * Both bitmaps are allocated once at pageSize, whatever page is shown later.
     */
    private val bitmapA = Bitmap.createBitmap(pageSize.x, pageSize.y, Bitmap.Config.ARGB_8888)
    private var bitmapB = Bitmap.createBitmap(pageSize.x, pageSize.y, Bitmap.Config.ARGB_8888)
    private var renderJob: Job? = null
    private var loadJob: Job? = null
    private var overlayJob: Job? = null
    private var visibleRect: Rect? = null
    private var visibleSize: Point? = null
    var searchBoxes: SearchBoxes? = null
        set(value) {
            field = value
            hintLayer?.invalidate()
        }

    private var ready = false
    private var pendingClear = false
    private var pendingRefresh = false
    private val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.Main)

    fun clearOverlay() {
        overlayImage?.let {
            it.setImageBitmap(null)
            it.invalidate()
        }
    }

    /**
     * Acts only when both flags are set; it clears both flags and drops the touch layer's
     * selection and anchor after cancelling its scope.
     */
    fun cancelPending() {
        if (pendingClear && pendingRefresh) {
            pendingRefresh = false
            pendingClear = false
            touchLayer?.let {
                it.scope.cancel()
                it.selection = null
                it.anchor = null
                it.invalidate()
            }
        }
    }

    /**
     * Copies the source bitmap as mutable ARGB_8888 and publishes the copy before drawing
     * annotations at the fitted size, offset by the last visible rect (0,0 if none). A null source
     * makes `!!` throw, and the catch swallows that along with any drawing error.
     */
    private val overlayTask: suspend CoroutineScope.() -> Unit = {
        try {
            val bitmap = sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
            renderedBitmap = bitmap
            document.drawPageAnnotated(
                bitmap,
                currentPage,
                scaledSize.x,
                scaledSize.y,
                visibleRect?.left ?: 0,
                visibleRect?.top ?: 0
            )
        } catch (t: Throwable) {
        }
    }

    private val loadTask: suspend CoroutineScope.() -> Unit = {
        try {
            // Erasing to white first keeps parts of the previous page from showing through. The
            // image is set even if drawing failed, so a white or partial page can appear.
            bitmapA.eraseColor(Color.WHITE)
            document.drawPageContents(bitmapA, currentPage, scaledSize.x, scaledSize.y, 0, 0)
        } catch (t: Throwable) {
        }
        pageImage?.setImageBitmap(bitmapA)
    }

    /**
     * The previous overlay job is cancelled before relaunching, then the overlay is forced to
     * re-render.
     */
    fun startRender() {
        overlayJob?.cancel()
        overlayJob = scope.launch(block = overlayTask)
        updateOverlay(true)
    }

    fun showPage(page: Int, size: PointF) {
        currentPage = page
        // Fits the page inside pageSize while keeping its aspect ratio. For example, pageSize
        // (1000,1400) and size (500,600) give min(2, 2.33) = 2, so scaledSize is (1000,1200).
        scale = min(pageSize.x / size.x, pageSize.y / size.y)
        scaledSize = Point((size.x * scale).toInt(), (size.y * scale).toInt())
        // When ready is set, only the page number and scale are updated; no views are created and
        // nothing is loaded.
        if (ready) {
            return
        }
        if (pageImage == null) {
            pageImage = AppCompatImageView(context).apply {
                scaleType = ImageView.ScaleType.MATRIX
                addView(this)
            }
        }
        if (touchLayer == null) {
            touchLayer = OwnerFragment(this, context).apply { addView(this) }
        }
        loadJob?.cancel()
        loadJob = scope.launch(block = loadTask)
        progressBar?.visibility = View.INVISIBLE
        // On the first call hintLayer is still null, so only later calls invalidate it before it
        // is reused.
        hintLayer?.invalidate()
        if (hintLayer == null) {
            hintLayer = DetailFragment(this, context).apply { addView(this) }
        }
        requestLayout()
    }

    fun showProgress() {
        if (progressBar == null) {
            progressBar = ProgressBar(context).apply {
                isIndeterminate = true
                addView(this)
            }
        }
        progressBar!!.visibility = View.VISIBLE
    }

    fun updateOverlay(force: Boolean) {
        if (ready) {
            clearOverlay()
            if (force) {
                pendingRefresh = true
                cancelPending()
            }
            return
        }

        // The view's own bounds, in its parent's coordinates.
        val overlayRect = Rect(left, top, right, bottom)
        // A sharper overlay is only rendered when both laid-out dimensions differ from the fitted page size.
        val scaled = if (overlayRect.width() != scaledSize.x && overlayRect.height() != scaledSize.y) {
            Point(overlayRect.width(), overlayRect.height())
        } else {
            clearOverlay()
            if (force) {
                pendingRefresh = true
                cancelPending()
            }
            return
        }

        // intersect shrinks bounds to the overlap with the page area. With no overlap, the
        // existing overlay is left as it is.
        val bounds = Rect(0, 0, pageSize.x, pageSize.y)
        if (!bounds.intersect(overlayRect)) {
            if (force) {
                pendingRefresh = true
                cancelPending()
            }
            return
        }

        // Moves the overlap into view-local coordinates. For example, overlayRect
        // (-300,-500,1700,1900) and bounds (0,0,1000,1400) give (300,500,1300,1900).
        bounds.offset(-overlayRect.left, -overlayRect.top)
        // An unforced call with the same crop and size skips re-rendering.
        if (bounds != visibleRect || scaled != visibleSize || force) {
            if (overlayImage == null) {
                overlayImage = AppCompatImageView(context).apply {
                    scaleType = ImageView.ScaleType.MATRIX
                    addView(this)
                }
                hintLayer?.bringToFront()
                touchLayer?.bringToFront()
            }
            // The returned job is stored so the next call can cancel an unfinished render.
            renderJob?.cancel()
            renderJob = com.facebook.appevents.j_2.x(scope, null, {
                // A forced render draws only annotations into a fresh copy. Otherwise the contents
                // are first drawn into the source bitmap. Kotlin's `or` does not short-circuit, so
                // renderCrop still runs after a failed contents draw, and either failure counts.
                val renderFailed = if (force) {
                    renderCrop(
                        this@PageView,
                        scaled.x,
                        scaled.y,
                        bounds.left,
                        bounds.top,
                    )
                } else {
                    val source = sourceBitmap!!
                    var failed = false
                    try {
                        document.drawPageContents(source, currentPage, scaled.x, scaled.y, bounds.left, bounds.top)
                    } catch (t: Throwable) {
                        failed = true
                    }
                    failed or renderCrop(
                        this@PageView,
                        scaled.x,
                        scaled.y,
                        bounds.left,
                        bounds.top,
                    )
                }
                // The sharper part is shown over the page, and kept until the view's area or size changes
                if (!renderFailed) {
                    // Recording size and rect lets onLayout keep or drop the overlay and lets the
                    // next call skip identical work.
                    visibleSize = scaled
                    visibleRect = bounds
                    overlayImage?.setImageBitmap(renderedBitmap)
                    overlayImage?.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
                }
            }, 3)
        }
    }

    /**
     * The page image's matrix maps its bitmap from scaledSize to the laid-out size. For example, a
     * 2000x2400 view over scaledSize 1000x1200 scales by 2 on both axes. The matrix is only
     * recomputed when the image's current size differs.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        pageImage?.let {
            if (it.width != width || it.height != height) {
                matrix.setScale(width.toFloat() / scaledSize.x.toFloat(), height.toFloat() / scaledSize.y.toFloat())
                it.imageMatrix = matrix
            }
            it.layout(0, 0, width, height)
        }
        progressBar?.let {
            val w = it.measuredWidth
            val h = it.measuredHeight
            // Centers the bar. For example, width 1000 and w 100 give left 450 and right 550.
            it.layout((width - w) / 2, (height - h) / 2, (w + width) / 2, (h + height) / 2)
        }
        visibleSize?.let {
            // A size change since the last overlay render makes it stale, so it is cleared;
            // visibleSize is kept. Otherwise the overlay is re-laid at its recorded rect.
            if (it.x != width || it.y != height) {
                clearOverlay()
            } else {
                visibleRect?.let { current ->
                    overlayImage?.layout(current.left, current.top, current.right, current.bottom)
                }
            }
        }
        hintLayer?.layout(0, 0, width, height)
        touchLayer?.layout(0, 0, width, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (progressBar != null) {
            // Caps the progress bar at half the shorter side of pageSize. OR-ing in AT_MOST works
            // because a measure spec stores its mode in the top bits.
            val size = min(pageSize.x, pageSize.y) / 2
            val spec = size or MeasureSpec.AT_MOST
            progressBar?.measure(spec, spec)
        }
        setMeasuredDimension(
            if (MeasureSpec.getMode(widthMeasureSpec) != 0) MeasureSpec.getSize(widthMeasureSpec) else scaledSize.x,
            if (MeasureSpec.getMode(heightMeasureSpec) != 0) MeasureSpec.getSize(heightMeasureSpec) else scaledSize.y
        )
    }

    /**
     * These getters return the same objects the view holds, so callers draw into or read the live
     * bitmaps and scope.
     */
    val core: PdfDocumentSession
        get() = document

    val renderScope: CoroutineScope
        get() = scope

    val pageBitmap: Bitmap
        get() = bitmapA

    val overlayBitmap: Bitmap
        get() = bitmapB

    val cachedBitmap: Bitmap?
        get() = sourceBitmap

    val tileBitmap: Bitmap?
        get() = renderedBitmap

    fun refresh() {
        // Only negative page numbers are skipped; NO_PAGE is 0 and passes this check.
        if (currentPage < 0) return
        loadJob?.cancel()
        loadJob = scope.launch(block = loadTask)
        updateOverlay(true)
        hintLayer?.invalidate()
    }

    companion object {
        const val NO_PAGE = 0

        /** Renders the annotated page into a fresh copy of the source bitmap; returns true on failure. */
        @JvmStatic
        fun renderCrop(
            view: PageView,
            width: Int,
            height: Int,
            left: Int,
            top: Int
        ) = try {
            // renderedBitmap is replaced before drawing, so after a drawing failure it still holds
            // the new, partly drawn copy. A null source bitmap also ends in true.
            val bitmap = view.sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
            view.renderedBitmap = bitmap
            view.document.drawPageAnnotated(bitmap, view.currentPage, width, height, left, top)
            false
        } catch (t: Throwable) {
            true
        }
    }
}
