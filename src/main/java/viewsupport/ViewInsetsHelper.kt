/*
 * Bridges InsetsSnapshot and ViewCompat. applyInsets runs the view's own insets handling, and
 * returns the input as is when the view or insets is null. dispatchInsets sends insets through the
 * view and its children.
 */
package viewsupport

import android.view.View
import androidx.core.view.ViewCompat

object ViewInsetsHelper {
    @JvmStatic
    fun applyInsets(v: View?, insets: InsetsSnapshot?): InsetsSnapshot? {
        if (v == null || insets == null) return insets
        return InsetsSnapshot(ViewCompat.onApplyWindowInsets(v, insets.impl))
    }

    @JvmStatic
    fun dispatchInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot =
        InsetsSnapshot(ViewCompat.dispatchApplyWindowInsets(v, insets.impl))
}
