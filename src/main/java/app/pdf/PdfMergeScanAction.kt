/*
 * Merges the selected PDF files into one output with MuPDF and reports through a continuation.
 * With at least one file and an output path, each source is opened, unlocked with its password,
 * and its pages are rebuilt into a new PDFDocument saved to the helper's path.
 * MediaScannerConnection then scans outputPath, and MergeScanCallback receives the merged
 * DocumentItem, or null if the merge was skipped or failed. Otherwise the continuation resumes
 * with null at once.
 */
package app.pdf

import android.media.MediaScannerConnection
import android.text.TextUtils
import app.common.util.UiUtils
import app.core.holder.DocumentItem
import app.pdf.PdfMergeHelper as MultiHelper
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.PDFGraftMap
import kotlin.coroutines.Continuation
import media.ScanCompletionListener
import strings.StringDecoder
import app.context.AppContext
import kotlin.coroutines.resume

suspend fun ItemClickListener.PdfMergeScanAction(continuation: Continuation<DocumentItem?>)
{
    val documentItem: DocumentItem?
    val files: List<DocumentItem>? = selectedFiles
    if (files != null && !files.isEmpty() && !TextUtils.isEmpty(outputPath)) {
        val fileToMerge: List<DocumentItem> = selectedFiles!!
        val savedPath: String = outputPath!!
        val multiHelper = MultiHelper(fileToMerge, savedPath)
        // Fewer than two entries in the helper's primary list, or an empty secondary path, yields
        // null without opening any file.
        documentItem =
            if ((multiHelper.primary as List<*>).size < 2 || TextUtils.isEmpty(multiHelper.secondary as String?)
            ) {
                StringDecoder.decode("")
                null
            } else {
                System.currentTimeMillis()
                val pdfDocument = PDFDocument()
                // Set only after save returns, so any exception while reading, copying or saving
                // leaves the result null.
                var saved = false
                try {
                    StringDecoder.decode("")
                    (multiHelper.primary as List<*>).size
                    for (docItem in multiHelper.primary as List<DocumentItem>) {
                        val document = Document.openDocument(docItem.path) as PDFDocument
                        document.authenticatePassword(docItem.password)
                        val countPages = document.countPages()
                        // One graft map per source document lets objects shared by that document's
                        // pages be copied into the output once rather than once per page.
                        val newPDFGraftMap: PDFGraftMap = pdfDocument.newPDFGraftMap()
                        StringDecoder.decode("")
                        StringDecoder.decode("")
                        // Rebuild every source page as a new page object in the output document
                        for (pageIndex in 0 until countPages) {
                            val loadPage = document.findPage(pageIndex)
                            // Null pages are skipped, so the output can hold fewer pages than were
                            // counted.
                            if (loadPage != null && !loadPage.isNull()) {
                                val newDictionary = pdfDocument.newDictionary()
                                newDictionary.put(StringDecoder.decode(""), pdfDocument.newName(StringDecoder.decode("")))
                                multiHelper.copyField(newPDFGraftMap, newDictionary, loadPage, StringDecoder.decode(""))
                                multiHelper.copyField(newPDFGraftMap, newDictionary, loadPage, StringDecoder.decode(""))
                                multiHelper.copyField(newPDFGraftMap, newDictionary, loadPage, StringDecoder.decode(""))
                                multiHelper.copyField(newPDFGraftMap, newDictionary, loadPage, StringDecoder.decode(""))
                                multiHelper.copyField(newPDFGraftMap, newDictionary, loadPage, StringDecoder.decode(""))
                                // Index -1 appends, so pages keep selection order. Sources of 4
                                // and 2 pages give output pages 1–4, then 5–6.
                                pdfDocument.insertPage(-1, pdfDocument.addObject(newDictionary))
                                loadPage.destroy()
                            }
                        }
                        document.destroy()
                    }
                    StringDecoder.decode("")
                    pdfDocument.save(multiHelper.secondary as String, StringDecoder.decode(""))
                    saved = true
                    System.currentTimeMillis()
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                } catch (e: Exception) {
                    e.printStackTrace()
                    StringDecoder.decode("")
                    e.message
                } finally {
                    // Frees the output document whether or not saving succeeded.
                    pdfDocument.destroy()
                }
                if (saved) UiUtils.createFileItem(multiHelper.secondary as String?) else null
            }
        // Runs even when the merge produced null. The continuation goes to MergeScanCallback
        // together with that result.
        MediaScannerConnection.scanFile(
            AppContext.getAppContext(),
            arrayOfNulls<String>(1)
                .also { it[0] = outputPath!! },
            null,
            ScanCompletionListener(MergeScanCallback(this, documentItem, continuation, 0))
        )
    } else {
        continuation.resume(null)
    }

}
