package app.fileops

import androidx.fragment.app.FragmentActivity as g0_2
import app.dialogs.CenteredDialog
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.PDFDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder

class PdfDocumentHolder(
    @JvmField val path: String
) {
    val message = StringDecoder.decode("")
    @JvmField val decoder = message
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
        host: g0_2,
        hint: String,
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
                    withContext(Dispatchers.Main) {
                        builder.invoke(true)
                    }
                }
                return
            }
            StringDecoder.decode("")
        }
        builder.invoke(false)
    }

    // Saves the document without its password once the password opens it
    fun removePassword(host: g0_2, password: String, doc: PDFDocument?, action: (Boolean) -> Unit) {
        val dialog = CenteredDialog(host).also { it.show() }
        val builder = BaseDialog(dialog, action, 0)
        if (doc == null || !doc.authenticatePassword(password)) {
            builder.invoke(false)
            return
        }
        (scope as CoroutineScope).launch {
            val removed = try {
                doc.save(path, "decrypt")
                true
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) {
                builder.invoke(removed)
            }
        }
    }

    fun close() {
        document?.destroy()
    }

    fun applyPassword(host: g0_2, password: String, action: (Boolean) -> Unit) =
        openWithPassword(host, StringDecoder.decode(""), password, action)

    // Runs only for documents that are password protected
    fun openWithPassword(
        host: g0_2,
        hint: String,
        password: String,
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
                    val unlocked = authenticate(password)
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
