package viewmodel.support

import androidx.lifecycle.ViewModel as h1_2
import app.core.holder.DocumentItem
import kotlinx.coroutines.flow.MutableSharedFlow as EventFlow
import flows.FlowFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import language.LanguageRepository

class LoaderViewModel : h1_2() {

    @JvmField
    var repository : DocumentItem? = null

    @JvmField
    val state : EventFlow<Any?> = FlowFactory.create(1, 0, 6)

    var document: DocumentItem?
        get() = repository
        set(value) { repository = value }

    fun loadLanguages() {
        viewModelScope.launch { state.emit(LanguageRepository.loadLanguages()) }
    }
}
