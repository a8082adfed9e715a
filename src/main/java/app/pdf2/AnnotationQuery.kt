/*
 * A MuPDF seekable stream over bytes read whole into memory on first use. The bytes come from a
 * file path, a Uri's path, or, for schemes other than file, the content resolver. seek clamps the
 * position into the data, and read copies from that position.
 */
package app.pdf2

import android.content.Context
import android.net.Uri
import com.artifex.mupdf.fitz.SeekableInputStream
import java.io.File
import java.io.IOException

class AnnotationQuery private constructor(private val reader: () -> ByteArray) : SeekableInputStream {
    private var data: ByteArray? = null
    private var pos = 0L

    /**
     * A null path becomes an empty one, so the failure surfaces as an IO error on first read, not
     * at construction.
     */
    constructor(path: String?) : this({ File(path ?: "").readBytes() })

    constructor(uri: Uri?) : this({ File(uri?.path ?: "").readBytes() })

    constructor(context: Context, uri: Uri) : this({
        // A Uri with no scheme is treated as a plain file path; a null content stream becomes an
        // IOException naming the Uri.
        if (uri.scheme == null || uri.scheme == "file") File(uri.path ?: "").readBytes()
        else context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException(uri.toString())
    })

    private fun bytes(): ByteArray = data ?: reader().also { data = it }

    override fun seek(offset: Long, whence: Int): Long {
        val size = bytes().size.toLong()
        pos = when (whence) {
            SeekableInputStream.SEEK_CUR -> pos + offset
            SeekableInputStream.SEEK_END -> size + offset
            else -> offset
        }.coerceIn(0L, size)
        return pos
    }

    override fun position(): Long = pos

    override fun read(buf: ByteArray): Int {
        val all = bytes()
        // At or past the end, -1 reports end of stream.
        if (pos >= all.size) return -1
        val n = minOf(buf.size.toLong(), all.size - pos).toInt()
        System.arraycopy(all, pos.toInt(), buf, 0, n)
        pos += n
        return n
    }
}
