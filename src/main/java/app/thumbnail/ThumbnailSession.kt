package app.thumbnail

import app.pdf2.PdfDocumentSession

internal fun PdfDocumentSession.getPageCount(): Int = pageCount

// no page is picked when the preview opens
internal val PdfDocumentSession.bitmaps: List<Int>
    get() = emptyList()
