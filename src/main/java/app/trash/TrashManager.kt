/*
 * Lazily creates one TrashBin rooted in a folder under external Documents named after the package,
 * and moves document files into it. getTrashBin builds and caches the bin on its first successful
 * call; if anything throws, nothing is cached and the next call tries again. moveToTrash turns
 * each existing regular file into a TrashBinFile with a time-based name and moves them through a
 * NameMatcher that counts successes. It then reports whether any file moved and refreshes the file
 * repository.
 */
package app.trash

import android.os.Environment
import app.callbacks.ResultCallback
import app.context.AppContext
import app.core.holder.DocumentItem
import strings.StringDecoder
import com.privevan.trashbin.TrashBin
import com.privevan.trashbin.TrashBinConfig
import com.privevan.trashbin.TrashBinFile
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.random.Random

object TrashManager {

    init {
        StringDecoder.decode("")
    }

    /**
     * Stays null until getTrashBin completes without an exception.
     */
    private var trashBin: TrashBin? = null
    private val callback = TrashEventListener()

    @JvmStatic
    fun getTrashBin(): TrashBin? {
        if (trashBin == null) {
            try {
                val appTrashFolder =
                    File(
                        Environment.getExternalStorageDirectory(),
                        Environment.DIRECTORY_DOCUMENTS
                    )
                val baseTrashFolderName = buildTrashFolderName()
                val baseTrashFolder = File(appTrashFolder, baseTrashFolderName)
                val trashBinConfig =
                    TrashBinConfig(baseTrashFolder.absolutePath, 30, -1L, -1, 1, false, true)
                val bin = TrashBin(AppContext.context(), true, trashBinConfig, callback, null)
                // The marker file is created before the bin is cached, so if creating it fails the
                // bin stays uncached.
                val allFilesTrashed = File(bin.trashConfig.trashBinFilesDirectory, StringDecoder.decode(""))
                if (!allFilesTrashed.exists()) {
                    allFilesTrashed.createNewFile()
                }
                trashBin = bin
                StringDecoder.decode("")
            } catch (e: Exception) {
                StringDecoder.decode("")
                e.message
            }
        }
        return trashBin
    }

    @JvmStatic
    fun getTrashConfig(): TrashBinConfig? = getTrashBin()?.trashConfig

    fun buildTrashFolderName(): String = "${AppContext.context().packageName}${StringDecoder.decode("")}"

    @JvmStatic
    fun moveToTrash(
        arrayResultReceiver: ResultCallback,
        fileList: List<DocumentItem>
    ) {
        val files = ArrayList<File>()
        fileList.forEach { files.add(File(it.path)) }
        // An empty list reports false without touching the bin.
        if (files.isNotEmpty()) {
            val trashBinFiles = ArrayList<TrashBinFile>()
            files.forEach { file ->
                val trashBinFile =
                    if (!file.exists() || !file.isFile) {
                        null
                    } else {
                        // Trash name: original name plus a time-based random suffix
                        val name = file.name
                        val separator = StringDecoder.decode("")
                        val currentTimeMillis = System.currentTimeMillis()
                        // Example: for a.pdf, millis 1000000 and random 1234 (range 999 to 9998),
                        // the number appended after the separator is 1001234.
                        val trashName = name + separator +
                            (Random.nextLong(999L, 9999L) + currentTimeMillis) + StringDecoder.decode("")
                        TrashBinFile(trashName, false, file.path, file.length(), null)
                    }
                if (trashBinFile != null) trashBinFiles.add(trashBinFile)
            }

            val count = Ref.IntRef()
            // If no bin can be created, count stays 0 and the callback receives false.
            getTrashBin()?.let {
                it.moveToBin(
                    trashBinFiles,
                    true,
                    NameMatcher(count, 0)
                )
            }

            StringDecoder.decode("")
            files.size
            StringDecoder.decode("")

            // True when at least one file moved, even if others failed.
            arrayResultReceiver.invoke(count.element > 0)

            // The repository refresh runs after the callback in both branches.
            AppContext.fileRepository().refresh()
        } else {
            StringDecoder.decode("")
            arrayResultReceiver.invoke(false)
            AppContext.fileRepository().refresh()
        }
    }
}
