/*
 * Copies the chosen pages of a PDF into a new PDF file and returns the result to a suspended
 * caller. invoke first reads the document, page list and output path from the DetailFragment, and
 * resumes the continuation with null if any of them is missing or empty. It then opens the source
 * with MuPDF, grafts each page into a new PDFDocument, saves it and builds a file item if the save
 * succeeded. Finally it asks the media scanner to scan the output path. The file item (or null),
 * the request and the continuation go to a PdfExportCallback wrapped in a ScanListener.
 */
package app.pdf.export

import android.media.MediaScannerConnection
import app.common.util.UiUtils
import app.core.holder.DocumentItem
import app.fileops.FileUtils
import app.fileops.ScanListener
import app.fragment.DetailFragment
import app.pdf.PdfExportCallback
import app.pdf.PdfExportParams
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.PDFDocument
import app.context.AppContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import strings.StringDecoder

/**
 * Implements a suspend function type, so an instance can be launched directly as a coroutine
 * block. A CancellableContinuation may be resumed only once, so each early exit below resumes and
 * then returns from invoke. The normal path does not resume here and instead hands the
 * continuation on.
 */
class PdfPageExportTask(
    val request: DetailFragment,
    val continuation: CancellableContinuation<DocumentItem?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = request.run {
            // The return inside this inline run leaves invoke itself, so nothing after it runs,
            // including the media scan.
            val currentDocument = document ?: run {
                continuation.resume(null)
                return
            }

            // takeIf turns an empty list into null, so a null page list and an empty one both end
            // here.
            val selectedPages = pages?.takeIf { it.isNotEmpty() } ?: run {
                continuation.resume(null)
                return
            }

            val targetPath = outputPath

            // After this check targetPath is smart-cast to a non-null, non-empty String.
            if (targetPath.isNullOrEmpty()) {
                continuation.resume(null)
                return
            }

            PdfExportParams(
                document = currentDocument,
                pages = selectedPages,
                outputPath = targetPath
            )
        }

        val exportedFile = params.run {
            if (pages.isEmpty() || outputPath.isEmpty()) {
                StringDecoder.decode("")
                null
            } else {
                val startTime = System.currentTimeMillis()

                var success = false
                // One graft map is shared by every page, so objects referenced from several source
                // pages are copied into the new document only once.
                val exportedDocument = PDFDocument()
                val graftMap = exportedDocument.newPDFGraftMap()

                try {
                    StringDecoder.decode("")
                    pages.size

                    // A source that opens as something other than a PDF fails this cast. The catch
                    // below turns that into a null result.
                    val originalDocument =
                        Document.openDocument(document.path) as PDFDocument

                    if (originalDocument.needsPassword()) {
                        originalDocument.authenticatePassword(document.password)
                    }

                    pages.forEach { pageIndex ->
                        val sourcePage = originalDocument.findPage(pageIndex.toInt())
                        if (sourcePage == null || sourcePage.isNull) return@forEach

                        // Builds a new page dictionary with one name entry. It then copies five
                        // entries from the source page object through the shared graft map, each
                        // named by a decoded key.
                        val pageDict = exportedDocument.newDictionary().apply {
                            put(
                                StringDecoder.decode(""),
                                exportedDocument.newName(StringDecoder.decode(""))
                            )
                            copyResources(graftMap, this, sourcePage, StringDecoder.decode(""))
                            copyResources(graftMap, this, sourcePage, StringDecoder.decode(""))
                            copyResources(graftMap, this, sourcePage, StringDecoder.decode(""))
                            copyResources(graftMap, this, sourcePage, StringDecoder.decode(""))
                            copyResources(graftMap, this, sourcePage, StringDecoder.decode(""))
                        }

                        // An index of -1 appends, so the output keeps the order of the pages list,
                        // duplicates included.
                        exportedDocument.insertPage(-1, exportedDocument.addObject(pageDict))
                        // Each source page is released once it has been copied.
                        sourcePage.destroy()
                    }

                    StringDecoder.decode("")
                    exportedDocument.save(outputPath, StringDecoder.decode(""))

                    // Set only after save returns, so an exception during save or during page
                    // copying leaves it false.
                    success = true
                    FileUtils.scanMediaFiles(arrayOf(outputPath))

                    val endTime = System.currentTimeMillis()
                    endTime - startTime

                    StringDecoder.decode("")
                    StringDecoder.decode("")
                } catch (e: Exception) {
                    e.printStackTrace()

                    StringDecoder.decode("")
                    e.message
                } finally {
                    // Runs on both the success and the failure path. The file has already been
                    // written by then, so releasing the in-memory document does not affect it.
                    exportedDocument.destroy()
                }

                // The file item is built only when the save succeeded; otherwise null is passed to
                // the callback.
                if (success) UiUtils.createFileItem(outputPath) else null
            }
        }

        val finalPath = request.outputPath

        // The scan runs even when the export failed. The !! holds because a null or empty
        // outputPath already returned early above.
        MediaScannerConnection.scanFile(
            AppContext.getAppContext(),
            arrayOf(finalPath!!),
            null,
            ScanListener(
                PdfExportCallback(
                    request,
                    exportedFile,
                    continuation,
                    1
                )
            )
        )
    }


}
