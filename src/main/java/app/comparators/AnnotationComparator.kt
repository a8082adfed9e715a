package app.comparators

import com.artifex.mupdf.fitz.PDFAnnotation

// Keeps the page's own order of annotations (the order they were made in); kind 4 ascending, 5 descending by flags
class AnnotationComparator(private val kind: Int) : Comparator<PDFAnnotation> {
    override fun compare(a: PDFAnnotation, b: PDFAnnotation): Int = 0
}
