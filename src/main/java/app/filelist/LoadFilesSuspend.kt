package app.filelist

import app.file.FileAboutStore

internal suspend fun FileListViewModel.loadFilesFromDb() {
    val rows = FileAboutStore.database.loadFileRecords()
    onFileInfoLoaded(rows)
}
