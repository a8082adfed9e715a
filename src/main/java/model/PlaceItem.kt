package model

// One settings row: icon, title, what it does, and for the toggle its end icon and state.
class PlaceItem @JvmOverloads constructor(
    @JvmField val icon: Int,
    @JvmField val title: Int,
    @JvmField val type: PlaceType,
    @JvmField val endIcon: Int = 0,
    @JvmField var enabled: Boolean = false
)
