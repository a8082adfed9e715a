package app.sync2

// Which of the counted networks an ad came from.
enum class SyncState {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    OTHER
}
