/*
 * Holds one open MuPDF PDF document and the single page currently loaded from it. The drawing
 * methods first call showPage, which replaces the shared page field, and then render through a
 * scaled matrix into a bitmap supplied by the caller. All of them are synchronized on the
 * instance, so another synchronized call cannot swap the page during a draw. Annotations created
 * here are tagged with the author value. saveDocument walks the pages, deletes hidden annotations
 * with that tag and clears the tag on the rest before writing the file. The has and can queries
 * use the same author-and-flag test to separate visible own annotations from hidden ones.
 */
package app.pdf2

import android.graphics.Bitmap
import app.common.util.UiUtils
import app.core.holder.DocumentItem
import app.fileops.FileRepository
import app.fileops.FileUtils
import com.artifex.mupdf.fitz.Matrix
import com.artifex.mupdf.fitz.NativeDevice
import com.artifex.mupdf.fitz.PDFAnnotation
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.PDFPage
import com.artifex.mupdf.fitz.Page
import com.artifex.mupdf.fitz.Point
import com.artifex.mupdf.fitz.Quad
import com.artifex.mupdf.fitz.RectI
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import kotlinx.coroutines.withContext
import markup.AnnotationSpec
import pdfviewer.actions.SessionState
import strings.StringDecoder
import ui.ButtonClickListener

class PdfDocumentSession {

    @JvmField var document: PDFDocument? = null
    @JvmField var page: Page? = null
    /**
     * Upper bound for the clamp in showPage and the page count walked by saveDocument; nothing in
     * this class sets it.
     */
    @JvmField var pageCount = 0
    /**
     * Width and height of the current page's bounds in page units, written by showPage; both are 0
     * when no page could be loaded.
     */
    var pageWidth = 0f
    var pageHeight = 0f
    @JvmField var fileName: String? = null
    var path: String? = null

    @JvmField var authorKey = StringDecoder.decode("")
    /**
     * Compared against each annotation's author to recognise annotations this session created.
     */
    val author = StringDecoder.decode("")

    var sessionState: SessionState? = null

    suspend fun openDocument(
        filePath: String?,
    ): DocumentItem? {
        val item = try {
            saveDocument(filePath, false)
            UiUtils.createFileItem(filePath)
        } catch (e: Exception) {
            null
        }
        val key = StringDecoder.decode("")
        // item is null when the save or the item creation threw, and it is still handed to the
        // repository.
        FileRepository.saveFile(key,
            true,
            item
        )
        return item
    }

    suspend fun runAnnotationTask(query: AnnotationQuery, key: String?, path: String?): Any? {
        return withContext(ButtonClickListener.dispatcher) {
            // Runs the job on the listener's dispatcher and returns whatever the job produces.
            OpenDocumentJob(this@PdfDocumentSession, path, query, key, null).invokeSuspend(Unit)
        }
    }

    suspend fun refreshAnnotations(path: String) {
        val query = AnnotationQuery(path)
        runAnnotationTask(query, authorKey, fileName)
    }

    @Synchronized
    fun drawPage(targetBitmap: Bitmap, pageNumber: Int, width: Int, height: Int) {
        showPage(pageNumber)
        val currentPage = page ?: return
        // base scale, then fitted to the requested size
        val matrix = Matrix(2.2222223f, 2.2222223f)
        val bounds = currentPage.getBounds().transform(matrix)
        val rectI = RectI(bounds)
        matrix.scale(
            width.toFloat() / (rectI.x1 - rectI.x0).toFloat(),
            height.toFloat() / (rectI.y1 - rectI.y0).toFloat()
        )
        val device: NativeDevice = AndroidDrawDevice(targetBitmap, 0, 0)
        try {
            page?.run(device, matrix, null)
            // close finishes the drawing, and destroy in finally frees the native device even when
            // the run throws.
            device.close()
        } finally {
            device.destroy()
        }
    }

    @Synchronized
    fun drawPageAnnotated(targetBitmap: Bitmap, pageNumber: Int, width: Int, height: Int, offsetX: Int, offsetY: Int) {
        showPage(pageNumber)
        val currentPage = page ?: return
        val matrix = Matrix(2.2222223f, 2.2222223f)
        val bounds = currentPage.getBounds().transform(matrix)
        val rectI = RectI(bounds)
        matrix.scale(
            width.toFloat() / (rectI.x1 - rectI.x0).toFloat(),
            height.toFloat() / (rectI.y1 - rectI.y0).toFloat()
        )
        val device: NativeDevice = AndroidDrawDevice(targetBitmap, offsetX, offsetY, false)
        try {
            // Draws only the annotation and widget layers, so a caller can layer them over a
            // bitmap filled by drawPageContents.
            page?.runPageAnnots(device, matrix, null)
            page?.runPageWidgets(device, matrix, null)
            device.close()
        } finally {
            device.destroy()
        }
    }

    @Synchronized
    fun drawPageContents(targetBitmap: Bitmap, pageNumber: Int, width: Int, height: Int, offsetX: Int, offsetY: Int) {
        showPage(pageNumber)
        val currentPage = page ?: return
        val matrix = Matrix(2.2222223f, 2.2222223f)
        val bounds = currentPage.getBounds().transform(matrix)
        val rectI = RectI(bounds)
        matrix.scale(
            width.toFloat() / (rectI.x1 - rectI.x0).toFloat(),
            height.toFloat() / (rectI.y1 - rectI.y0).toFloat()
        )
        val device: NativeDevice = AndroidDrawDevice(targetBitmap, offsetX, offsetY)
        try {
            page?.runPageContents(device, matrix, null)
            device.close()
        } finally {
            device.destroy()
        }
    }

    @Synchronized
    fun showPage(pageNumber: Int) {
        // Clamps into range, so with 5 pages, 9 becomes 4 and -3 becomes 0; with pageCount 0 the
        // result is still 0.
        val safePage = Math.max(0, Math.min(pageNumber, pageCount - 1))
        // Frees the previously loaded page before its reference is overwritten.
        page?.destroy()
        val page = this.document?.loadPage(safePage)
        this.page = page
        val bounds = page?.getBounds()
        pageWidth = if (bounds != null) bounds.x1 - bounds.x0 else 0f
        val bounds2 = this.page?.getBounds()
        pageHeight = if (bounds2 != null) bounds2.y1 - bounds2.y0 else 0f
    }

    suspend fun saveDocument(path: String?, refreshAfterSave: Boolean) {
        if (path == null || path.isBlank()) return
        if (document == null) return
        try {
            val total = pageCount
            // Each page is loaded separately, and a failure on one page or annotation is swallowed
            // so the loop moves on.
            pageLoop@ for (i in 0 until total) {
                try {
                    val page = document!!.loadPage(i)
                    val pdfPage = page.run {
                        var casted: PDFPage? = null
                        if (this is PDFPage) casted = this
                        casted ?: return@run null
                    }
                    if (pdfPage == null) continue@pageLoop
                    val annotations = pdfPage.getAnnotations() ?: continue@pageLoop
                    // own annotations: hidden ones are deleted, visible ones lose the author tag
                    for (annot in annotations) {
                        try {
                            if (annot.getAuthor() == author) {
                                // Value 2 is the PDF annotation Hidden flag.
                                if ((annot.getFlags() and 2) > 0) {
                                    pdfPage.deleteAnnotation(annot)
                                } else {
                                    annot.setAuthor("")
                                    annot.update()
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    pdfPage.destroy()
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        // The document is written even if the annotation pass failed part way, and the saved path
        // is then handed to the media scan.
        document?.save(path, "")
        FileUtils.scanMediaFiles(arrayOf(path))
        if (refreshAfterSave) {
            refreshAnnotations(path)
        }
    }

    fun addQuadAnnotation(page: PDFPage, spec: AnnotationSpec) {
        val annot = page.createAnnotation(spec.type())
        annot.setBorder(spec.borderWidth())
        annot.setColor(spec.color())
        // spec.values() must hold quads here; any other array type fails the cast.
        annot.setQuadPoints(spec.values() as Array<Quad>)
        annot.setAuthor(author)
        annot.update()
    }

    fun addInkAnnotations(page: PDFPage, spec: AnnotationSpec) {
        // One ink annotation is created for each stroke.
        for (points in spec.values() as Array<Array<Point>>) {
            val annot = page.createAnnotation(spec.type())
            annot.setColor(spec.color())
            // A single-point stroke is drawn at double width, so a border of 3 becomes 6,
            // presumably to keep the dot visible.
            val strokeWidth = if (points.size == 1) spec.borderWidth() * 2 else spec.borderWidth()
            annot.setBorder(strokeWidth)
            annot.setAuthor(author)
            annot.addInkList(points)
            annot.update()
        }
    }

    fun hasUserAnnotations(page: PDFPage): Boolean {
        val annotations: ArrayList<PDFAnnotation>? = page.getAnnotations()?.filterTo(ArrayList()) {
            // Counts only visible own annotations: the author matches and the Hidden flag is
            // clear.
            it.getAuthor() == author && (it.getFlags() and 2) <= 0
        }
        return !annotations.isNullOrEmpty()
    }

    fun hasUserAnnotationsOnPage(pageNumber: Int): Boolean {
        // Loads a fresh page on each call and gives false when there is no document or the page is
        // not a PDF page.
        val pdfPage = document?.loadPage(pageNumber)?.let {
            if (it is PDFPage) it else null
        } ?: return false
        return hasUserAnnotations(pdfPage)
    }

    fun hasOwnedAnnotations(page: PDFPage): Boolean {
        val annotations: ArrayList<PDFAnnotation>? = page.getAnnotations()?.filterTo(ArrayList()) {
            // The inverse test: own annotations with the Hidden flag set.
            it.getAuthor() == author && (it.getFlags() and 2) > 0
        }
        return !annotations.isNullOrEmpty()
    }

    val listener: SessionState?
        get() = sessionState

    fun gotoPage(pageNumber: Int) = showPage(pageNumber)

    suspend fun prepare(path: String) = refreshAnnotations(path)

    fun addAnnotation(page: PDFPage, spec: AnnotationSpec) = addQuadAnnotation(page, spec)

    fun addInkAnnotation(page: PDFPage, spec: AnnotationSpec) = addInkAnnotations(page, spec)

    fun hasPageChanges(pageNumber: Int): Boolean = hasUserAnnotationsOnPage(pageNumber)

    fun hasAnnotations(page: PDFPage): Boolean = hasOwnedAnnotations(page)

    /**
     * Undo is offered while visible own annotations remain.
     */
    fun canUndo(page: PDFPage): Boolean = hasUserAnnotations(page)

    /**
     * Redo is offered while hidden own annotations exist.
     */
    fun canRedo(page: PDFPage): Boolean = hasOwnedAnnotations(page)
}
