package notification

import sources.LaunchSource

// The launch sources a notification can put in its intent.
enum class NotificationSource(@JvmField val code: Int) {
    PRIMARY(LaunchSource.PRIMARY.value),
    SECONDARY(LaunchSource.SECONDARY.value)
}
