/*
 * A list adapter over a PDF session's pages. It builds one PageView per position, keeps it for
 * reuse, and caches each page's size. All views share a parent-sized bitmap created on the first
 * getView, plus an optional second bitmap. Search boxes go to each new view, and refresh redraws
 * every kept view.
 */
package app.pdf.drawing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.pdf2.PdfDocumentSession
import listener.PageListener
import pageview.PageView

class PageAdapter(private val context: Context, private val session: PdfDocumentSession, private val listener: PageListener) : BaseAdapter() {
    class BitmapCache {
        @JvmField
        var primaryBitmap: Bitmap? = null

        @JvmField
        var secondaryBitmap: Bitmap? = null
    }

    @JvmField
    val pageViews = SparseArray<PageView>()

    @JvmField
    val bitmapCache = BitmapCache()

    private val pageSizes = SparseArray<PointF>()

    @JvmField
    var searchBoxes: app.pdftext.SearchBoxes? = null

    override fun getCount(): Int = session.pageCount

    override fun getItem(position: Int): Any? = pageViews.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    fun pageSize(position: Int): PointF {
        // The session is locked because showPage moves its current page before width and height
        // are read; otherwise another thread could switch pages in between.
        return pageSizes.get(position) ?: synchronized(session) {
            session.showPage(position)
            PointF(session.pageWidth, session.pageHeight).also { pageSizes.put(position, it) }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A kept view is reused only while detached; a view still inside a parent is replaced by a
        // fresh one.
        pageViews.get(position)?.let { if (it.parent == null) return it }
        // Clamped to 1 so a parent not yet laid out still gives a valid size. A 0x0 parent yields
        // a 1x1 bitmap, and that bitmap is kept for all later pages.
        val width = Math.max(parent.width, 1)
        val height = Math.max(parent.height, 1)
        if (bitmapCache.primaryBitmap == null) {
            bitmapCache.primaryBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        val view = PageView(context, session, Point(width, height), bitmapCache.primaryBitmap, bitmapCache.secondaryBitmap, listener)
        view.showPage(position, pageSize(position))
        view.searchBoxes = searchBoxes
        pageViews.put(position, view)
        return view
    }

    fun refresh() {
        for (i in 0 until pageViews.size()) {
            pageViews.valueAt(i).refresh()
        }
    }
}
