/*
 * Process-wide slot for an AdEventHub, null until assigned.
 */
package revenue

import adevents.AdEventHub

object AdEventBus {
    @JvmStatic
    var hub: AdEventHub? = null
}
