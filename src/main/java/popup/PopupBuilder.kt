package popup

import popupmenu.MenuPopup
import popupmenu.PopupConfig

// Collects the items and settings of a MenuPopup; build() may be called once
class PopupBuilder {
    var created = false
    val isCreated: Boolean get() = created
    val config = PopupConfig()
    val items = ArrayList<PopupItem>()
    var listener: Any? = null
    var dismissListener: Any?
        get() = listener
        set(value) { listener = value }

    fun addItem(item: PopupItem) {
        items.add(item)
    }

    fun build(): MenuPopup {
        created = true
        return MenuPopup(config, ArrayList(items), listener)
    }
}
