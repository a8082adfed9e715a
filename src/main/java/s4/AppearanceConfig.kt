package s4

import androidx.appcompat.app.AppCompatDelegate

object AppearanceConfig {
    // The dark variant of headers and animations, when night mode is on.
    @JvmStatic
    fun useAlternateStyle(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}
