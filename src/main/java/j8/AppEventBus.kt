package j8

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// App-wide events (e.g. a language was chosen) for whoever listens.
object AppEventBus {
    private val flow = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 16)

    @JvmStatic
    val events: SharedFlow<Any>
        get() = flow

    @JvmStatic
    fun post(event: Any) {
        flow.tryEmit(event)
    }
}
