package app.core.holder

import android.provider.MediaStore
import android.text.TextUtils

import com.artifex.mupdf.fitz.Document

import app.context.AppContext

import app.fileops.PrefStore

import app.storage.StoragePermissions

import strings.StringDecoder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

import kotlin.random.Random
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DocumentScanner(private val holder: TypedHolder) : (CoroutineScope, Continuation<Any?>) -> Any? {

    constructor(holder: TypedHolder, completion: Continuation<*>?) : this(holder)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = scan()

    fun scan(): Map<Int, List<DocumentItem>> {
        val pdfItems      = ArrayList<DocumentItem>()
        val wordItems     = ArrayList<DocumentItem>()
        val sheetItems    = ArrayList<DocumentItem>()
        val slideItems    = ArrayList<DocumentItem>()
        val textItems     = ArrayList<DocumentItem>()
        val prefixedItems = ArrayList<DocumentItem>()
        val all           = ArrayList<DocumentItem>()

        try {
            with(AppContext.context()) {
                val filesCur  = contentResolver.query(
                    MediaStore.Files.getContentUri(StringDecoder.c("")),
                    holder.primary as Array<String>?, holder.joinStrings(), null, null
                )
                val imagesCur = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    holder.primary as Array<String>?, null, null, null
                )
                val classifier = DocumentClassifier(pdfItems, wordItems, sheetItems, slideItems, textItems, prefixedItems, all)
                holder.readCursorRows(filesCur, classifier)
                holder.readCursorRows(imagesCur, classifier)
            }
        } catch (e: Exception) {}

        val assetsAccessed = PrefStore<Boolean>(StringDecoder.c(""), false)

        if (assetsAccessed.loadValue().not()) {
            val context     = AppContext.context()
            val directory   = File(context.filesDir, StringDecoder.c(""))
            val inputStream = try { context.assets.open(StringDecoder.c("")) } catch (e: Exception) { null }
            val extractedFiles: MutableList<File> = ArrayList()
            var zipInput: ZipInputStream? = null
            var success = false

            try {
                zipInput = ZipInputStream(inputStream ?: throw IOException())
                var entry = zipInput.nextEntry
                if (!directory.exists()) directory.mkdirs()

                while (entry != null) {
                    val file = File(directory, entry.name)
                    if (file.isDirectory) {
                        file.mkdirs()
                    } else {
                        val fos = FileOutputStream(file)
                        try {
                            val buffer = ByteArray(2048)
                            var read: Int
                            while (zipInput.read(buffer).also { read = it } > 0) {
                                fos.write(buffer, 0, read)
                            }
                            fos.flush()
                            extractedFiles.add(file)
                        } finally {
                            fos.close()
                        }
                    }
                    entry = zipInput.nextEntry
                }
                success = true
            } catch (e: IOException) {
                // a failed extraction leaves the flag unset
            } finally {
                try {
                    zipInput?.close()
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            assetsAccessed.saveValue(success)
        }

        if (assetsAccessed.loadValue() && StoragePermissions.hasStorageAccess(AppContext.context())) {
            val remainder  = File(AppContext.context().filesDir, StringDecoder.c("")).listFiles()
            if (remainder != null) {
                for (file in remainder) {
                    if (file.isFile) {
                        val path = file.path
                        // A document that asks for a password counts as encrypted
                        val encrypted = if (TextUtils.isEmpty(path)) {
                            false
                        } else {
                            val document = try {
                                Document.openDocument(path)
                            } catch (e: Exception) {
                                null
                            }
                            val needsPassword = document?.needsPassword() ?: false
                            document?.destroy()
                            needsPassword
                        }
                        val item = DocumentItem(
                            id          = System.currentTimeMillis() + Random.nextLong(1000L, 10000L),
                            displayName = file.name,
                            filePath    = file.path,
                            modifiedAt  = file.lastModified(),
                            size        = file.length(),
                            mimeType    = MimeTypes.getMimeType(file.path) ?: "",
                            isEncrypted = encrypted
                        )
                        if (MimeTypes.isSupported(item.mimeType)) {
                            all.add(item)
                            when (MimeTypes.getCategory(item.mimeType)) {
                                1 -> pdfItems.add(item)
                                2 -> wordItems.add(item)
                                3 -> sheetItems.add(item)
                                4 -> slideItems.add(item)
                                5 -> textItems.add(item)
                                6 -> prefixedItems.add(item)
                            }
                        }
                    }
                }
            }
        }

        return mapOf(
            0 to all,
            1 to pdfItems,
            2 to wordItems,
            3 to sheetItems,
            4 to slideItems,
            5 to textItems,
            6 to prefixedItems
        )
    }
}
