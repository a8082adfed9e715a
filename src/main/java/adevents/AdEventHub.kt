/*
 * Passes each posted event name and its parameters unchanged to the listener.
 */
package adevents

import registry.AdEventListener

class AdEventHub(val listener: AdEventListener) {
    fun post(name: String, params: Map<String, Any?>) = listener.onEvent(name, params)
}
