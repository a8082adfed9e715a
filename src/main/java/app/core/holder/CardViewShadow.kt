package app.core.holder

import android.graphics.Rect
import android.view.View
import androidx.cardview.widget.CardView

// CardView keeps its content padding and shadow bounds in package-private fields.
val CardView.c: Rect
    get() = CardViewShadow.field(this, "mContentPadding")

val CardView.d: Rect
    get() = CardViewShadow.field(this, "mShadowBounds")

object CardViewShadow {
    @JvmStatic
    fun field(cardView: CardView, name: String): Rect {
        val f = CardView::class.java.getDeclaredField(name)
        f.isAccessible = true
        return f.get(cardView) as Rect
    }

    // CardView overrides setPadding to do nothing; this sets the View's own padding as its super call does.
    @JvmStatic
    fun a(cardView: CardView, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            val m = View::class.java.getDeclaredMethod(
                "internalSetPadding", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
            m.isAccessible = true
            m.invoke(cardView, left, top, right, bottom)
        } catch (e: ReflectiveOperationException) {
            e.printStackTrace()
        }
    }
}
