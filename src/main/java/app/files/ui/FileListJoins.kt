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
