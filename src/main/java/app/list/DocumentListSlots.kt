package app.list

import android.content.Context
import android.widget.FrameLayout

// Ad slots above and below the document list; the list layout has no views for them, so they stay detached.
class DocumentListSlots(context: Context) {
    @JvmField val headerContainer = FrameLayout(context)
    @JvmField val footerLayout = Footer(FrameLayout(context))

    class Footer(@JvmField val container: FrameLayout)
}
