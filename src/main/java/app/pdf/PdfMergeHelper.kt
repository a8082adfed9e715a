package app.pdf

import app.core.holder.DocumentItem
import app.pdf.export.copyResources
import com.artifex.mupdf.fitz.PDFGraftMap
import com.artifex.mupdf.fitz.PDFObject

// The inputs of a merge: the files in order and the output path.
class PdfMergeHelper(items: List<DocumentItem>, path: String) {
    @JvmField val primary: Any? = items
    @JvmField val secondary: Any? = path

    fun copyField(map: PDFGraftMap, target: PDFObject, source: PDFObject, key: String) =
        copyResources(map, target, source, key)
}
