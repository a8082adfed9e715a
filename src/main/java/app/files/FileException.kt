/*
 * IOException whose message is the source path, then " -> target" and ": reason" when given, e.g.
 * "a -> b: gone".
 */
package app.files

import java.io.File
import java.io.IOException

open class FileException(source: File, target: File? = null, reason: String? = null) :
    IOException(StringBuilder(source.toString()).apply {
        if (target != null) append(" -> $target")
        if (reason != null) append(": $reason")
    }.toString()) {
}
