package app.trash

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Reloads the trash bin's index, which purges what has outlived the bin's config.
class TrashRefreshTask(
    private val repository: TrashRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            TrashManager.getTrashBin()?.getTrashBinMetadata()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
