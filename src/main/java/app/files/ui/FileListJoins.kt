package app.files.ui

typealias b_2 = StartupAction
typealias c_2 = ClickHandler
typealias d_2 = MenuActionHandler
typealias e_2 = DebouncedClickListener
typealias g_2 = LoadSettingsJob
typealias h_2 = CollectPrimaryStateJob
typealias i_2 = CollectSecondaryStateJob
typealias k_2 = ShowStartupDialogJob
typealias l_2 = SheetDismissListener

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
