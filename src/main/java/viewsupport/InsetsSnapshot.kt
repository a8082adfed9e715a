/*
 * Wraps WindowInsetsCompat: the getters read its system window insets, and replaceInsets wraps a
 * new copy with the four values replaced, leaving this one unchanged.
 */
package viewsupport

import androidx.core.view.WindowInsetsCompat

class InsetsSnapshot(@JvmField val impl: WindowInsetsCompat) {
    fun left(): Int = impl.systemWindowInsetLeft

    fun top(): Int = impl.systemWindowInsetTop

    fun right(): Int = impl.systemWindowInsetRight

    fun bottom(): Int = impl.systemWindowInsetBottom

    fun replaceInsets(left: Int, top: Int, right: Int, bottom: Int): InsetsSnapshot =
        InsetsSnapshot(impl.replaceSystemWindowInsets(left, top, right, bottom))
}
