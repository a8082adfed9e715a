package app.recycle

import app.filelist.FileListViewModel
import app.filelist.loadFilesFromDb
import kotlinx.coroutines.CoroutineScope

class LoadFilesSuspend(private val viewModel: FileListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFilesFromDb()
    }
}
