package permission

// Whether the app may read the device's documents.
enum class PermissionState {
    GRANTED,
    DENIED,
    UNAVAILABLE
}
