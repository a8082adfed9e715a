package languages

import language.LanguageRepository
import android.content.res.Resources

// Launch titles by launch source, each as (title in the chosen language, title in the system language).
class LanguageManager {
    class Config {
        val entries = HashMap<Int, Pair<String, String>>()
    }

    val config = Config()

    val primaryCode: String
        get() = LanguageRepository.currentLocale().language

    val secondaryCode: String
        @Suppress("DEPRECATION") get() = Resources.getSystem().configuration.locale.language

    companion object {
        @JvmField
        val instance = LanguageManager()
    }
}
