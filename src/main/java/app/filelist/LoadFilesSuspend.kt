package app.filelist

import app.file.FileAboutStore

internal suspend fun FileListViewModel.loadFilesFromDb() {
    val rows = FileAboutStore.database.loadFileRecords()
    onFileInfoLoaded(rows)
}

// The stored file records merged into the lists, as a coroutine block
@Suppress("FunctionName")
fun LoadFilesSuspend(viewModel: FileListViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    viewModel.loadFilesFromDb()
}
