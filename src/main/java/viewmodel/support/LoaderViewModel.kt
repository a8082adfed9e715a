/*
 * Holds the current document and sends the loaded language list to collectors through a shared
 * flow.
 */
package viewmodel.support

import androidx.lifecycle.ViewModel
import app.core.holder.DocumentItem
import kotlinx.coroutines.flow.MutableSharedFlow
import flows.FlowFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import language.LanguageRepository

class LoaderViewModel : ViewModel() {

    @JvmField
    var repository : DocumentItem? = null

    @JvmField
    val state : MutableSharedFlow<Any?> = FlowFactory.create(1, 0, 6)

    var document: DocumentItem?
        get() = repository
        set(value) { repository = value }

    fun loadLanguages() {
        // Each call starts a new coroutine in viewModelScope, so the load is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch { state.emit(LanguageRepository.loadLanguages()) }
    }
}
