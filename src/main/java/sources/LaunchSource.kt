package sources

// Where a launch came from (the splash reads it from an int extra).
enum class LaunchSource(val value: Int) {
    DEFAULT(0),
    PRIMARY(1),
    SECONDARY(2)
}
