/*
 * Callback that turns a view's InsetsSnapshot into the non-null insets to pass on.
 */
package viewsupport

import android.view.View

interface InsetsListener {
    fun onApplyInsets(v: View?, j2: InsetsSnapshot?): InsetsSnapshot
}
