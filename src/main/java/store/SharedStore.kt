package store

import kotlinx.coroutines.flow.MutableSharedFlow

// A flow of app-wide values shared between screens.
class SharedStore {
    val flow = MutableSharedFlow<Any?>(replay = 1)
}
