/*
 * Decode callbacks: bounds read, and a finished, possibly null, bitmap with recycler.
 */
package decode

import android.graphics.Bitmap
import recycle.BitmapRecycler

interface DecodeListener {
    fun onBoundsRead()

    fun onDecodeFinished(bitmap: Bitmap?, callback: BitmapRecycler?)
}
