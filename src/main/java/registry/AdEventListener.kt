package registry

import registry.ComponentRegistry

// Hands ad events on to the app's event sink.
class AdEventListener {
    fun onEvent(name: String, params: Map<String, Any?>) {
        ComponentRegistry.eventSink?.accept(name, params)
    }
}
