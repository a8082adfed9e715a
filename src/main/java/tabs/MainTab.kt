package tabs

// The main page's pages, in pager order.
enum class MainTab {
    HOME,
    RECENT,
    FAVORITES,
    SETTINGS
}
