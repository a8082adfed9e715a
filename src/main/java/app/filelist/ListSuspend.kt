package app.filelist

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

internal suspend fun collectListSizes(viewModel: FileListViewModel): Any? = coroutineScope {
    suspendCoroutineUninterceptedOrReturn { cont -> CollectListSizesCoroutine(viewModel, null).invoke(this, cont) }
}

internal suspend fun submitListCoroutine(viewModel: FileListViewModel, type: Int): Any? = coroutineScope {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> SubmitListCoroutine(viewModel, type, null).invoke(this, cont) }
    // The refresh also hands the bin's entries that still have their stored copy on to the bin page.
    collectExistingTrashFiles(viewModel)
}

// The bin's entries that still have their stored copy, handed on to refreshEvents (the bin page)
internal suspend fun collectExistingTrashFiles(viewModel: FileListViewModel): Any? = coroutineScope {
    suspendCoroutineUninterceptedOrReturn { cont -> CollectExistingTrashFilesCoroutine(viewModel, null).invoke(this, cont) }
}
