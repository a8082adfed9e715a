package app.comparators

import com.artifex.mupdf.fitz.PDFAnnotation

// Newest first, by the time each mark was made: undo (kind 5) hides the first shown mark; redo (kind 4) shows the
// last hidden one, the mark the latest undo hid (a new mark deletes the hidden ones, so they are always the newest)
class AnnotationComparator(private val kind: Int) : Comparator<PDFAnnotation> {
    override fun compare(a: PDFAnnotation, b: PDFAnnotation): Int = compareValues(b.modificationDate, a.modificationDate)
}
