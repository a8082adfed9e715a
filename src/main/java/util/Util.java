/*
 * HEX_CHAR_ARRAY maps 0 to 15 onto lowercase hex digits. getBitmapByteSize reports the allocated
 * bytes, which for a reused bitmap can exceed what its pixels need.
 */
package util;

import android.graphics.Bitmap;

public final class Util {
    public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
    public static final char[] SHA_256_CHARS = new char[64];

    private Util() {
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
