package app.pdf.export

import com.artifex.mupdf.fitz.PDFGraftMap
import com.artifex.mupdf.fitz.PDFObject

fun copyResources(map: PDFGraftMap, target: PDFObject, source: PDFObject, key: String) {
    try {
        val value = source.get(key)
        if (value.isNull()) return
        target.put(key, map.graftObject(value))
    } catch (e: Exception) {
        // an entry that cannot be copied is left out of the new page
    }
}
