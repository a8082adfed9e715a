package model

// What a settings row does (SettingsActionHandler switches on the ordinal).
enum class PlaceType {
    FIRST_LINK,
    SECOND_LINK,
    LANGUAGE,
    TOGGLE,
    RATING,
    FEEDBACK,
    NONE;

    // The names the settings list (StartupInitializer 17) gives its rows, by each row's title.
    companion object {
        @JvmField val ALL_FILES = TOGGLE
        @JvmField val RECENT = LANGUAGE
        @JvmField val FAVORITES = RATING
        @JvmField val DOWNLOADS = FEEDBACK
        @JvmField val SCANNER = FIRST_LINK
        @JvmField val TOOLS = SECOND_LINK
    }
}
