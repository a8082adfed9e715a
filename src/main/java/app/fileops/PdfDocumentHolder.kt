package app.fileops

import androidx.fragment.app.FragmentActivity
import app.dialogs.CenteredDialog
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.PDFDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder
import java.io.File

class PdfDocumentHolder(
    @JvmField val path: String
) {
    val message = StringDecoder.decode("")
    @JvmField val decoder = path
    val scope by lazy<Any?> { CoroutineScope(Dispatchers.IO) }

    @JvmField val document: PDFDocument? = try {
        Document.openDocument(path) as PDFDocument
    } catch (e: Exception) {
        e.printStackTrace()
        StringDecoder.decode("")
        e.message
        null
    }

    fun authenticate(password: String): Boolean {
        return document != null && document.authenticatePassword(password)
    }

    fun needsPassword(): Boolean {
        return document != null && document.needsPassword()
    }

    fun isEncrypted(): Boolean = needsPassword()

    fun checkPassword(password: String?): Boolean = password != null && authenticate(password)

    // Runs only for documents that are not password protected
    fun unlockWithDialog(
        host: FragmentActivity,
        password: String,
        action: (Boolean) -> Unit
    ) {
        val dialog = CenteredDialog(host).also { it.show() }

        val builder = BaseDialog(
            dialog,
            action,
            1
        )

        if (document != null) {
            if (!needsPassword()) {
                (scope as CoroutineScope).launch {
                    val locked = saveTo(path, "encrypt=aes-256,user-password=$password,owner-password=$password")
                    withContext(Dispatchers.Main) {
                        builder.invoke(locked)
                    }
                }
                return
            }
            StringDecoder.decode("")
        }
        builder.invoke(false)
    }

    // Saves the document without its password once the password opens it
    fun removePassword(host: FragmentActivity, password: String, doc: PDFDocument?, action: (Boolean) -> Unit) =
        openWithPassword(host, password, path, action)

    // Whether the document was saved at [outputPath] with MuPDF's save [options]; it is written beside it
    // first, as the document still reads from [outputPath] when that is its own file
    private fun saveTo(outputPath: String, options: String): Boolean = try {
        val written = File("$outputPath.tmp")
        document!!.save(written.path, options)
        written.renameTo(File(outputPath))
    } catch (e: Exception) {
        false
    }

    fun close() {
        document?.destroy()
    }

    // Saves the document with the password; the same act as unlockWithDialog under the name other callers use
    fun applyPassword(host: FragmentActivity, password: String, action: (Boolean) -> Unit) =
        unlockWithDialog(host, password, action)

    // Runs only for documents that are password protected
    fun openWithPassword(
        host: FragmentActivity,
        password: String,
        outputPath: String,
        action: (Boolean) -> Unit
    ) {
        val dialog = CenteredDialog(host).also { it.show() }

        val builder = BaseDialog(
            dialog,
            action,
            0
        )

        if (document != null) {
            if (needsPassword()) {
                (scope as CoroutineScope).launch {
                    val unlocked = authenticate(password) && saveTo(outputPath, "decrypt")
                    withContext(Dispatchers.Main) {
                        builder.invoke(unlocked)
                    }
                }
                return
            }
            StringDecoder.decode("")
        }
        builder.invoke(false)
    }
}
