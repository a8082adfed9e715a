package events

// Keeps the events handed on by the dispatcher; nothing is sent anywhere.
class EventSink {
    val events = ArrayList<Pair<String, Map<String, Any?>>>()

    fun accept(name: String, params: Map<String, Any?>) {
        synchronized(events) { events.add(Pair(name, params)) }
    }
}
