/*
 * Vertical RecyclerView that lists locales through a LanguageListAdapter. On request it applies
 * the adapter's selected locale to this view's context and the app-wide context, then passes null
 * for every activity on the stack. Finally it saves the selected tag to a preference whose
 * fallback is the current default tag. setData must run first, or applying returns false.
 */
package com.zalvifen.hubhub.ui.app.language.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import app.language.ui.LanguageListAdapter
import app.fileops.PrefStore
import app.fileops.ActivityStack
import language.LanguageRepository
import app.context.AppContext
import strings.StringDecoder
import java.util.Locale

class LanguageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs, 0) {

    init {

        layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

    }

    fun applySelectedLanguage(): Boolean {
        // The type check also rejects a null adapter, since null is not an instance of any class.
        if (adapter !is LanguageListAdapter) return false

        val item = (adapter as LanguageListAdapter).selectedLocale

        LanguageRepository.instance.applyLocale(context, item)
        // The context returned here replaces the shared appContext, so later lookups through it
        // use the chosen locale.
        AllDocumnetsHubApp.appContext = LanguageRepository.instance.applyLocale(AppContext.get(), item)
        ActivityStack.instance.stack.forEach {
            LanguageRepository.instance.applyLocale(it, null)
        }
        // Persist the chosen language tag
        StringDecoder.c("").let { tag ->
            PrefStore(
                tag,
                Locale.getDefault().toLanguageTag()
            )
        }.saveValue(item.toLanguageTag())

        // True means the locale was applied and its tag saved.
        return true
    }

    /**
     * commitSelection and isOptionChecked both run the full apply-and-save path, so calling either
     * one changes the locale.
     */
    fun commitSelection(): Boolean = applySelectedLanguage()

    fun isOptionChecked(): Boolean = applySelectedLanguage()

    fun setData(allLanguages: List<Locale>) {
        this.adapter = LanguageListAdapter(allLanguages)
    }


}
