/*
 * A process-wide queue of named events, each with a parameter map, handed on in posting order to
 * whatever EventSink is set.
 */
package dispatch

import events.EventSink
import java.util.concurrent.ConcurrentLinkedQueue

// Queues events until started, then hands each on to the sink.
class EventDispatcher {
    var sink: EventSink? = null
    private val pending = ConcurrentLinkedQueue<Pair<String, Map<String, Any?>>>()
    @Volatile
    var started = false

    fun start() {
        started = true
        drain()
    }

    fun post(name: String, params: Map<String, Any?>) {
        pending.add(Pair(name, params))
        if (started) drain()
    }

    private fun drain() {
        // With no sink, events stay queued even after start; the next post or start drains them.
        val target = sink ?: return
        while (true) {
            // poll removes each event exactly once, oldest first.
            val event = pending.poll() ?: break
            target.accept(event.first, event.second)
        }
    }

    companion object {
        /**
         * The shared dispatcher the app posts through.
         */
        @JvmField
        val instance = EventDispatcher()
    }
}
