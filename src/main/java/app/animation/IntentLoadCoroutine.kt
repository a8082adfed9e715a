package app.animation

import android.content.Intent
import app.fileops.FileInfoResolver
import app.fileops.MediaRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Resolves the document a VIEW intent points at and keeps it for the page after the splash.
class IntentLoadCoroutine(
    val model: PopViewModel,
    val intent: Intent,
    val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { load() }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    suspend fun load() {
        model.fileInfo = FileInfoResolver(intent.data, MediaRepository(), intent.type ?: "").resolve()
    }
}
