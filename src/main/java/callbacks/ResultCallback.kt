/*
 * Receives either a typeface, possibly null, or a failure reason code.
 */
package callbacks

import android.graphics.Typeface

interface ResultCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)

    fun onTypefaceRequestFailed(reason: Int)
}
