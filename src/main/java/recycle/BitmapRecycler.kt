/*
 * Contract for handing a bitmap back to be recycled.
 */
package recycle

import android.graphics.Bitmap

interface BitmapRecycler {
    fun release(bitmap: Bitmap)
}
