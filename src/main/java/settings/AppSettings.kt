package settings

import app.animation.PopViewModel

// Whether the user has chosen the app language (after the first run).
class AppSettings {
    fun isEnabled(): Boolean = !PopViewModel.isFeatureEnabled()

    companion object {
        @JvmField
        val instance = AppSettings()
    }
}
