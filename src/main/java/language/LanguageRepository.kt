/*
 * Lists the device's languages and applies the chosen one: a cache filled once, the stored tag
 * parsed into a locale, and contexts rebuilt with that locale.
 */
package language

import android.content.Context
import android.content.res.Configuration
import app.fileops.PrefStore
import strings.StringDecoder
import java.util.Locale

object LanguageRepository {
    @JvmField
    val instance = this

    @JvmField
    val cache: MutableList<Locale> = ArrayList()

    @JvmStatic
    fun loadLanguages(): ArrayList<Locale> {
        if (cache.isEmpty()) {
            // Runs only while the cache is empty; it keeps locales with a language and no country,
            // one per language, sorted by code, so fr and fr-FR leave just fr.
            Locale.getAvailableLocales().filter { it.country.isEmpty() && it.language.isNotEmpty() }
                .distinctBy { it.language }.sortedBy { it.language }.forEach { cache.add(it) }
        }
        // the current language's row holds the locale that applies (en-US, not en), so the list finds it as chosen
        val current = currentLocale()
        return ArrayList(cache.map { if (it.language == current.language) current else it })
    }

    @JvmStatic
    fun currentLocale(): Locale {
        val tag = PrefStore(StringDecoder.c(""), Locale.getDefault().toLanguageTag()).loadValue() as? String
        // A missing, non-string or empty stored value means the system default.
        return if (tag.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag)
    }

    @JvmStatic
    fun wrapContext(base: Context, locale: Locale?): Context = applyLocale(base, locale)

    fun applyLocale(context: Context, locale: Locale?): Context {
        val target = locale ?: runCatching { currentLocale() }.getOrDefault(Locale.getDefault())
        // Later fallbacks in currentLocale read Locale.getDefault, so they see this locale too.
        Locale.setDefault(target)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(target)
        return context.createConfigurationContext(configuration)
    }
}
