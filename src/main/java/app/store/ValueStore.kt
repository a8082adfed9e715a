/*
 * Keeps the latest text in a StateFlow that starts empty. save emits the new text, and because a
 * StateFlow skips values equal to the current one, saving the same text twice notifies collectors
 * once.
 */
package app.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

// The last text handed to the app's kind handler.
class ValueStore {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val value = MutableStateFlow("")

    suspend fun save(text: String) {
        value.emit(text)
    }

    companion object {
        @JvmField
        val instance = ValueStore()
    }
}
