/*
 * Deletes, copies, moves and media-scans files on device storage and keeps the MediaStore index in
 * step. moveFile tries a rename first, and if that fails it uses copyFile and then
 * deleteMediaFiles on the source, before passing one path to scanMediaFiles. Exceptions are caught
 * and turned into false or a printed stack trace, so nothing is thrown to callers except from
 * deleteFileUri.
 */
package app.fileops

import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.context.AppContext
import strings.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FileUtils {
    /**
     * Suspends until the flow emits and returns that first element; first() throws
     * NoSuchElementException if the flow completes empty.
     */
    @JvmStatic
    suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()

    // Delete a file given a file URI
    @JvmStatic
    fun deleteFileUri(uri: Uri) {
        // Only file URIs map to a path on disk; a content URI throws IllegalArgumentException
        // here.
        require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
        val uriPath = requireNotNull(uri.path) { "Uri path is null: $uri" }
        File(uriPath).delete()
    }

    // Delete media files from the MediaStore database as well as from the internal storage;
    fun deleteMediaFiles(files: List<File>): ArrayList<String> {
        // Holds every path given, whether or not the disk delete worked.
        val deletedFiles = ArrayList<String>()
        // Holds only the paths whose delete returned true; this is the list the method returns.
        val deletedWhere = ArrayList<String>()

        for (file in files) {
            try {
                if (File(file.path).delete())
                    deletedWhere += file.path
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Each path goes into the MediaStore delete, even when the disk delete failed or
            // threw.
            deletedFiles += file.path
        }
        // Build the appropriate 'where' clause depending on how many files are being processed
        val where = StringBuilder()
        var i = 0

        // Adds one group of clause pieces per path, with a separator only between groups, so three
        // paths give three groups and two separators.
        while (i < deletedFiles.size) {
            where.apply {
                append(StringDecoder.decode(""))
                append(StringDecoder.decode(""))
                append(StringDecoder.decode(""))
            }

            if (i != deletedFiles.size - 1) {
                where.append(StringDecoder.decode(""))
            }

            i++
        }

        try {
            val contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(""))
            // The paths are bound as selection arguments, one for each group in the clause.
            AppContext.get().contentResolver.delete(
                contentUri,
                where.toString(),
                deletedFiles.toTypedArray()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return deletedWhere
    }

    // Move file
    fun moveFile(
        sourcePath: String,
        targetPath: String,
        updateSourceIndex: Boolean,
    ): Boolean {
        // The same source and target path count as success without touching the disk.
        if (sourcePath == targetPath) return true

        val sourceFile = File(sourcePath)
        val targetFile = File(targetPath)

        // Never overwrites: fails if the target exists or the source is missing.
        if (!sourceFile.exists() || targetFile.exists()) return false

        return try {
            // renameTo can fail, for example across file systems, so a copy follows.
            var renamed = sourceFile.renameTo(targetFile)

            if (!renamed) {
                renamed = copyFile(sourceFile, targetFile)

                if (renamed) {
                    deleteMediaFiles(listOf(sourceFile))
                }
            }

            if (renamed) {
                // Only one path is scanned: the source when updateSourceIndex is set, otherwise
                // the target.
                val modifiedPath = if (updateSourceIndex) sourcePath else targetPath
                scanMediaFiles(arrayOf(modifiedPath))
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }

    // Copy file channel-to-channel;
    fun copyFile(source: File, target: File): Boolean {
        return try {
            // The use blocks close both channels and streams even if the transfer throws, and
            // transferFrom writes from offset 0 of the target.
            FileInputStream(source).use { inputStream ->
                FileOutputStream(target).use { outputStream ->
                    inputStream.channel.use { inputChannel ->
                        outputStream.channel.use { outputChannel ->
                            outputChannel.transferFrom(inputChannel, 0, inputChannel.size())
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // Scan media files;
    fun scanMediaFiles(files: Array<String>) {
        val context = AppContext.get()
        // The scan runs asynchronously; a null MIME type array lets the scanner infer each file's
        // type.
        MediaScannerConnection.scanFile(
            context,
            files,
            null,
            DefaultSettings {}
        )
    }
}
