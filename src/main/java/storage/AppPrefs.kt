package storage

// Name of the app's main SharedPreferences file (StartupInitializer 2).
object AppPrefs {
    const val PREFS_NAME = "app_prefs"
}
