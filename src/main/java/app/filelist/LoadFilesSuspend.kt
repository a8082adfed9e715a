package app.filelist

import app.file.FileAboutStore

internal suspend fun FileListViewModel.loadFilesFromDb() {
    val rows = FileAboutStore.database.loadFileRecords()
    onFileInfoLoaded(rows)
}

// The refresh after a restore: the bin's entries that still have their stored copy handed on to refreshEvents (the bin page)
@Suppress("FunctionName")
fun LoadFilesSuspend(viewModel: FileListViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> CollectExistingTrashFilesCoroutine(viewModel, null).invoke(this, cont) }
}
