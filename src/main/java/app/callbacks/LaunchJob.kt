package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Starts a coroutine job written as a two-argument suspend block (a SuspendLambda)
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: Function2<Any?, Any?, Any?>): Job =
    launch(block = block as suspend CoroutineScope.() -> Unit)

// The shared document lists, read through a screen's view model
fun app.main.tasks.MainLoadViewModel.getAdHelper(): app.filelist.FileListViewModel =
    app.main.tasks.MainLoadViewModel.getAdHelper()
