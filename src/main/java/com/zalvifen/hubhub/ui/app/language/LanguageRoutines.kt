package com.zalvifen.hubhub.ui.app.language

import app.binding.LanguagePageBinding
import java.util.Locale
import kotlinx.coroutines.flow.first

// Shows the locale list each time the view model posts one.
suspend fun languageRoutine(page: LanguagePage) {
    page.viewModel.state.collect { languages ->
        @Suppress("UNCHECKED_CAST")
        (page.binding as LanguagePageBinding).languageView.setData(languages as List<Locale>)
    }
}

// The confirm button waits until there is a list to choose from.
suspend fun actionsRoutine(page: LanguagePage) {
    val binding = page.binding as LanguagePageBinding
    binding.confirmButton.isEnabled = false
    page.viewModel.state.first()
    binding.confirmButton.isEnabled = true
}
