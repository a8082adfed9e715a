/*
 * Shows one thumbnail per PDF page in a RecyclerView and tracks which page is selected and whether
 * thumbnails use landscape proportions. A full bind cancels the holder's previous job and starts a
 * RenderPageCoroutine with the thumbnail size, position, selected page and DetailFragment read at
 * that moment. Selection and orientation changes are sent as string payloads, so rows refresh only
 * that state instead of rebinding fully. The session in pdfLoader is passed to every new holder
 * and must be set before the first holder is created. The two suspend helpers open a
 * PdfDocumentSession and turn any exception into null.
 */
package app.pdf.thumbs

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.ThumbnailItemBinding as ItemThumbnailBinding
import app.common.util.FormatUtils
import app.core.holder.DocumentItem
import app.pdf2.AnnotationQuery
import app.pdf2.PdfDocumentSession
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import androidx.viewbinding.ViewBindings
import com.facebook.appevents.j_2
import kotlinx.coroutines.CoroutineScope
import ui.ButtonClickListener
import strings.StringDecoder
import pdfviewer.actions.DetailFragment

class ThumbnailAdapter(
    @JvmField val document: DocumentItem?,
    @JvmField val uri: Uri?,
    private var landscape: Boolean,
    @JvmField val password: String?,
    @JvmField val context : PDFViewerPage
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Payload tokens given to notifyItemRangeChanged and matched with == in the payload
         * overload of onBindViewHolder; both sides read these same fields, so the values assigned
         * in the init block below are the ones compared.
         */
        var SELECT_STATUS_KEY = "payload_select_status"
        var LANDSCAPE_STATUS_KEY = "payload_landscape_status"

        init {
            SELECT_STATUS_KEY = StringDecoder.c("")
            LANDSCAPE_STATUS_KEY = StringDecoder.c("")
        }

        /**
         * Static bridge that runs openDocument on the given continuation and returns either the
         * session or the suspension marker from startCoroutineUninterceptedOrReturn; loadDocument
         * below works the same way for a Uri.
         */
        @JvmStatic
        fun openDocument(adapter: ThumbnailAdapter, documentItem: DocumentItem, password: String?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { adapter.openDocument(documentItem, password) }.startCoroutineUninterceptedOrReturn(completion)

        @JvmStatic
        fun loadDocument(adapter: ThumbnailAdapter, context: Context, uri: Uri, password: String?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { adapter.loadDocument(context, uri, password) }.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Starts at 0, so the first page counts as selected until selectPage is called.
     */
    private var selectedPosition = 0
    /**
     * getItemCount returns this field as it is, so the list shows exactly as many pages as the
     * caller assigns here; setLandscape also uses it as the range of rows to refresh.
     */
    @JvmField var itemCount = 0
    @JvmField var pageState: DetailFragment? = null
    /**
     * Passed with !! to each new PageViewHolder, so it must be non-null before the RecyclerView
     * asks for its first holder, or onCreateViewHolder throws.
     */
    @JvmField var pdfLoader: PdfDocumentSession? = null

    /**
     * Runs at construction: hands LoadPageCoroutine, built with this adapter, to j_2.x along with
     * a new scope on ButtonClickListener.scopeContext.
     */
    init {
          j_2.x(
            CoroutineScope( ButtonClickListener.scopeContext),
            null, LoadPageCoroutine(this, null),
            3
        )
    }

    private suspend fun loadDocument(
        context: Context,
        uri: Uri,
        password: String?
    ): PdfDocumentSession? {
        // Any Exception while opening, including a ClassCastException from the cast, is caught and
        // returned as null, so callers must read null as failure.
        return try {
            PdfDocumentSession().runAnnotationTask(
                AnnotationQuery(context, uri),
                StringDecoder.c(""),
                password
            ) as PdfDocumentSession?
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun openDocument(
        documentItem: DocumentItem,
        password: String?
    ): PdfDocumentSession? {
        return try {
            // Same as loadDocument, but takes the Uri from the DocumentItem and passes its author
            // as the second argument instead of a decoded string.
            PdfDocumentSession().runAnnotationTask(
                AnnotationQuery(documentItem.uri),
                documentItem.author,
                password
            ) as PdfDocumentSession?
        } catch (_: Exception) {
            null
        }
    }

    override fun getItemCount(): Int {
        return this.itemCount
    }

    /**
     * Cancelling the old job first stops a recycled holder from still rendering the page of its
     * previous position; the new job is stored so the next bind can cancel it in turn.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pageHolder = holder as PageViewHolder
        val thumbnailSize = createThumbnailSize()
        val selected = this.selectedPosition
        val detailFragment = this.pageState
        pageHolder.job?.cancel()
        pageHolder.job = j_2.x(
            pageHolder.scope, null,
            RenderPageCoroutine(pageHolder, thumbnailSize, position, selected, detailFragment, null), 3
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The lookups are nested so that missingId always holds the id being checked when one
        // fails; for example, if in and j6 are found but r6 is not, missingId ends as r6 and the
        // exception names that resource.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.fz, parent, false)
        // Id of the first child view that could not be found
        var missingId = R.id.`in`
        val findChildViewById = ViewBindings.findChildViewById(inflate, R.id.`in`) as AppCompatImageView?
        if (findChildViewById != null) {
            missingId = R.id.j6
            val findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.j6) as AppCompatImageView?
            if (findChildViewById2 != null) {
                missingId = R.id.r6
                val findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.r6) as ProgressBar?
                if (findChildViewById3 != null) {
                    missingId = R.id.vu
                    val findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.vu) as AppCompatTextView?
                    if (findChildViewById4 != null) {
                        return PageViewHolder(
                            ItemThumbnailBinding(
                                inflate as ConstraintLayout,
                                findChildViewById,
                                findChildViewById2,
                                findChildViewById3,
                                findChildViewById4
                            ), this.pdfLoader!!
                        )
                    }
                }
            }
        }
        // Reached only when one of the four child views is missing from the inflated layout.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.c("") + resourceName)
    }

    /**
     * Portrait gives 51 by 70 dp and landscape swaps this to 70 by 51; each side is converted to
     * pixels and truncated by toInt.
     */
    fun createThumbnailSize(): Point {
        return if (this.landscape) {
            Point(
                FormatUtils.dpToPx(70.0f).toInt(),
                FormatUtils.dpToPx(51.0f).toInt()
            )
        } else {
            Point(
                FormatUtils.dpToPx(51.0f).toInt(),
                FormatUtils.dpToPx(70.0f).toInt()
            )
        }
    }

    /**
     * Scrolls only when the target row has no laid-out view, and skips scrolling when there is no
     * layout manager. Then the old and new rows get the select payload; for example, moving from 2
     * to 5 refreshes rows 2 and 5, and choosing the same row refreshes it twice.
     */
    fun selectPage(position: Int, rv: RecyclerView) {
        val layoutManager = rv.layoutManager
        if (layoutManager != null && layoutManager.findViewByPosition(position) == null) {
            rv.scrollToPosition(position)
        }
        val previous = this.selectedPosition
        this.selectedPosition = position
        notifyItemRangeChanged(previous, 1, SELECT_STATUS_KEY)
        notifyItemRangeChanged(this.selectedPosition, 1, SELECT_STATUS_KEY)
    }

    /**
     * Only a real change refreshes anything, and then every row from 0 to itemCount gets the
     * landscape payload.
     */
    fun setLandscape(value: Boolean) {
        if (this.landscape != value) {
            this.landscape = value
            notifyItemRangeChanged(0, this.itemCount, LANDSCAPE_STATUS_KEY)
        }
    }

    /**
     * An empty payload list means a full bind. Otherwise each string payload is handled in order:
     * select sets isSelected on the root and the indicator, landscape rebinds with the new size,
     * and any other payload is ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val pageHolder = holder as PageViewHolder
        if (payloads.isEmpty()) {
            onBindViewHolder(pageHolder, position)
        } else {
            for (obj in payloads) {
                if ((obj is String)) {
                    if ((obj == SELECT_STATUS_KEY)) {
                        val selected = position == this.selectedPosition
                        pageHolder.binding.root.isSelected = selected
                        pageHolder.binding.selectedIndicator.isSelected = selected
                    } else if ((obj == LANDSCAPE_STATUS_KEY)) {
                        pageHolder.bind(createThumbnailSize(), position, this.selectedPosition)
                    }
                }
            }
        }
    }
}
