/*
 * Holds the hits of a text search: page numbers in pages and, at the same index in quads, that
 * page's match quads, plus the current page and match positions. Several property names read and
 * write the same fields.
 */
package app.pdftext

import com.artifex.mupdf.fitz.Quad

class SearchResult {
    @JvmField
    val pages = ArrayList<Int>()

    /**
     * The same list object as pages, not a copy.
     */
    @JvmField
    val hits: ArrayList<Int> = pages

    @JvmField
    val quads = ArrayList<Array<out Array<Quad>>>()

    @JvmField
    var pageIndex = 0

    @JvmField
    var currentMatch = 0

    /**
     * currentPage and pageNumber both read and write pageIndex.
     */
    var currentPage: Int
        get() = pageIndex
        set(value) { pageIndex = value }

    var pageNumber: Int
        get() = pageIndex
        set(value) { pageIndex = value }

    var hitIndex: Int
        get() = currentMatch
        set(value) { currentMatch = value }

    val pageNumbers: ArrayList<Int>
        get() = pages

    val hitQuads: ArrayList<Array<out Array<Quad>>>
        get() = quads

    /**
     * Looks the page up in pages and returns the quads at that index. For example, if pages is [2,
     * 5], page 5 returns quads[1] and page 3 returns null.
     */
    fun quadsOf(page: Int): Array<out Array<Quad>>? {
        val i = pages.indexOf(page)
        return if (i < 0) null else quads[i]
    }
}

/**
 * Both aliases name this same class.
 */
typealias PdfSearchResult = SearchResult

typealias SearchBoxes = SearchResult
