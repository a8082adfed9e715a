/*
 * Shows page thumbnails of one document in a RecyclerView. On construction, a coroutine on a
 * background dispatcher runs an annotation task for the document path and query. Back on the main
 * thread, it adds the result's bitmaps to items, stores the session in loader, sets itemCount and
 * refreshes the list. Until then itemCount is 0, so no holders are created; this matters because
 * onCreateViewHolder needs a non-null loader. Each bind launches a coroutine on the holder's
 * scope, and a rebind cancels it.
 */
package app.thumbnail

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBinding as ThumbnailItemBinding
import app.common.util.FormatUtils
import app.core.holder.DocumentItem
import app.pdf2.AnnotationQuery
import app.pdf2.PdfDocumentSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function2
import tasks.TaskDispatchers
import kotlinx.coroutines.launch

class ThumbnailAdapter(
    @JvmField val source: DocumentItem,
    @JvmField val query : String
) : RecyclerView.Adapter<ThumbnailViewHolder>() {

    /**
     * Backs getItemCount and is written only on the main thread, from the session's page count.
     */
    @JvmField
    var itemCount = 0
    @JvmField
    val items = ArrayList<Any>()
    @JvmField
    var loader : PdfDocumentSession? = null

    @JvmField
    var onItemClick : Function2<Any?, Any?, Any?>? = null

    init {
        CoroutineScope(TaskDispatchers.background).launch {
            val thumbnail = fetchThumbnail(source, query)
            withContext(Dispatchers.Main) {
                items.addAll(thumbnail?.bitmaps ?: listOf())
                // A null result returns here, so loader stays null and itemCount stays 0, which
                // leaves the list empty.
                loader = thumbnail ?: return@withContext
                itemCount = thumbnail.getPageCount()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Any exception from the task is caught and turned into null.
     */
    private suspend fun fetchThumbnail(source: DocumentItem, query: String): PdfDocumentSession? = try {
        PdfDocumentSession().runAnnotationTask(AnnotationQuery(source.path), source.path, query) as PdfDocumentSession?
    } catch (e: Exception) {
        null
    }

    override fun getItemCount() : Int = itemCount

    companion object {
        /**
         * Null arguments fall back to the adapter's own source and query.
         */
        @JvmStatic
        suspend fun fetchThumbnail(adapter: ThumbnailAdapter, source: DocumentItem?, query: String?): PdfDocumentSession? =
            adapter.fetchThumbnail(source ?: adapter.source, query ?: adapter.query)
    }

    /**
     * Runs the bind coroutine body directly with this holder; listener is cast to a two-argument
     * function without a check.
     */
    private suspend fun ThumbnailViewHolder.bind(items: List<Any>, position: Int, size: Point, listener: Any?, itemCount: Int) {
        BindThumbnailCoroutine(this, items, position, size, listener as kotlin.Function2<Any?, Any?, Any?>?, itemCount, null).invokeSuspend(Unit)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThumbnailViewHolder {
        // The loader!! assertion relies on holders being requested only after the init block has
        // set loader.
        return ThumbnailViewHolder(
            ThumbnailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            loader!!
        )
    }

    override fun onBindViewHolder(
        holder: ThumbnailViewHolder,
        position: Int
    ) {
        // Each thumbnail is 100 by 139 dp, converted to pixels and truncated to whole numbers.
        val size = Point(
            FormatUtils.dpToPx(100f).toInt(),
            FormatUtils.dpToPx(139f).toInt()
        )
        // Count and listener are read now, so the launched job uses the values current when
        // binding starts.
        val count = itemCount
        val listener = onItemClick
        // A rebound holder drops its previous load before starting a new one
        holder.job?.cancel()
        holder.job = holder.scope.launch {
            holder.bind(
                items = items,
                position = position,
                size = size,
                listener = listener,
                itemCount = count,
            )
        }
    }

    override fun onBindViewHolder(
        holder: ThumbnailViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Boolean payloads only toggle the selected
        // state of the row and its right icon, without reloading the thumbnail. Any other payload
        // is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else for (payload in payloads) {
            when (payload) {
                is Boolean -> {
                    holder.binding.layout.isSelected = payload
                    holder.binding.rightIcon.isSelected = payload
                }
                else -> {
                }
            }
        }
    }
}
