/*
 * Receiver of a named event with its parameters in a Bundle.
 */
package events

import android.os.Bundle

interface EventReceiver {
    fun onEvent(params: Bundle, name: String)
}
