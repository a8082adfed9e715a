package app.filelist

import app.file.FileAboutStore

internal suspend fun FileListViewModel.loadFilesFromDb() {
    val rows = FileAboutStore.database.loadFileRecords()
    onFileInfoLoaded(rows)
}

// The refresh after a restore: the bin page's list again
@Suppress("FunctionName")
fun LoadFilesSuspend(viewModel: FileListViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    collectExistingTrashFiles(viewModel)
}
