package app.crypto

import android.util.Base64
import strings.StringDecoder
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

// Base64 text to bytes, and bytes decrypted under a key; the algorithm name is hidden.
object TextCipher {
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)

    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String {
        val algorithm = StringDecoder.decode("")
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, algorithm))
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }
}
