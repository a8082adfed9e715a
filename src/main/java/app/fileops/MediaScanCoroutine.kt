/*
 * Turns a mixed list into File objects and hands them to FileUtils.deleteMediaFiles in a single
 * call; the two subclasses add nothing but a name.
 */
package app.fileops

import app.core.holder.DocumentItem
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Deletes the listed documents (items or paths) from storage and the media store; returns the deleted paths
open class MediaScanCoroutine(
    private val list: List<*>,
    private val utils: FileUtils,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * The deletion runs synchronously inside invoke; the scope and completion arguments play no
     * part.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        utils.deleteMediaFiles(list.mapNotNull {
            // Any element of another kind, null included, is dropped, so a list with none of these
            // kinds passes an empty list.
            when (it) {
                is DocumentItem -> File(it.path)
                is String -> File(it)
                is File -> it
                else -> null
            }
        })
}

class ScanMediaFilesCoroutine(list: List<*>, utils: FileUtils, completion: Continuation<*>?) :
    MediaScanCoroutine(list, utils, completion)

class FileNamesCoroutine(list: List<*>, utils: FileUtils, completion: Continuation<*>?) :
    MediaScanCoroutine(list, utils, completion)
