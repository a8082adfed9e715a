/*
 * Process-wide holders for the app component and the event sink, both null until set.
 */
package registry

import events.EventSink
import filelist.AppComponent

object ComponentRegistry {
    @JvmStatic
    var appComponent: AppComponent? = null
    @JvmStatic
    var eventSink: EventSink? = null
}
