/*
 * Input stream wrapper carrying a byte buffer and a mark limit.
 */
package decode

import java.io.FilterInputStream
import java.io.InputStream

class MarkableStream(input: InputStream, @JvmField var buffer: ByteArray) : FilterInputStream(input) {
    @JvmField
    var markLimit: Int = 0
}
