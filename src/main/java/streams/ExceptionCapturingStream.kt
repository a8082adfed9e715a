/*
 * Wraps an InputStream so that a failed read leaves its IOException in exception before rethrowing
 * it, letting the owner inspect it later; a later successful read doesn't clear it.
 */
package streams

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

class ExceptionCapturingStream(input: InputStream) : FilterInputStream(input) {
    @JvmField
    var exception: IOException? = null

    override fun read(): Int {
        try {
            return super.read()
        } catch (e: IOException) {
            exception = e
            throw e
        }
    }

    /**
     * FilterInputStream.read(byte[]) calls this method, so its failures are recorded too.
     */
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        try {
            return super.read(b, off, len)
        } catch (e: IOException) {
            exception = e
            throw e
        }
    }
}
