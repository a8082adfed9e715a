/*
 * Forwards context wrapping to LanguageRepository; a null locale means the stored one.
 */
package locale

import android.content.Context
import language.LanguageRepository
import java.util.Locale

object LocaleHelper {
    @JvmStatic
    fun wrap(context: Context, locale: Locale?): Context = LanguageRepository.wrapContext(context, locale)
}
