/*
 * Export inputs: the document, its page indices and the output path.
 */
package app.pdf

import app.core.holder.DocumentItem

data class PdfExportParams(
    val document: DocumentItem,
    val pages: List<Int>,
    val outputPath: String
)
