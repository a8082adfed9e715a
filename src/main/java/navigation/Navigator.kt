package navigation

import androidx.appcompat.app.AppCompatDelegate

// Applies the night mode the settings toggle chose (1 = off, 2 = on).
object Navigator {
    @JvmStatic
    fun navigate(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
