/*
 * Move callback that moves a file from one path to another and, on success, records the move in
 * target. kind 0 increments an IntRef, and any other kind appends the source path to a list. The
 * move result is returned unchanged.
 */
package app.trash

import app.fileops.FileUtils
import strings.StringDecoder
import java.io.Serializable
import kotlin.jvm.internal.Ref

class NameMatcher(private val target: Serializable?, private val kind: Int) : (String, String) -> Boolean {

    override fun invoke(from: String, to: String): Boolean {
        // kind 0 counts the moved files, any other kind collects the moved source paths
        val success = FileUtils.moveFile(from, to, kind == 0)
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (success) {
            // target must match kind; otherwise the cast throws.
            when (kind) {
                0 -> (target as Ref.IntRef).element++
                else -> (target as MutableList<String>).add(from)
            }
        }
        return success
    }
}
