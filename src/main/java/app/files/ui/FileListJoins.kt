package app.files.ui


// The files home's view model is SettingsViewModel: its tools list is uiState, its event log logEvent
typealias FileListViewModel = SettingsViewModel

@Suppress("UNCHECKED_CAST")
val SettingsViewModel.extraItems: Lazy<List<*>>
    get() = uiState as Lazy<List<*>>

fun SettingsViewModel.trackEvent(name: String) = logEvent(name)

fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.post(value: T) {
    this.value = value
}

fun app.main.tasks.MainLoadViewModel.onPermissionDenied() = resetPermissionState()

fun app.filelist.FileListViewModel.clearSelection() = reset()
