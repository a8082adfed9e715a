package app.filelist

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

internal suspend fun collectListSizes(viewModel: FileListViewModel): Any? = coroutineScope {
    suspendCoroutineUninterceptedOrReturn { cont -> CollectListSizesCoroutine(viewModel, null).invoke(this, cont) }
}

internal suspend fun submitListCoroutine(viewModel: FileListViewModel, type: Int): Any? = coroutineScope {
    suspendCoroutineUninterceptedOrReturn { cont -> SubmitListCoroutine(viewModel, type, null).invoke(this, cont) }
}
