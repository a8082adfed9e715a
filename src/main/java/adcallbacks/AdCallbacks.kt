/*
 * Process-wide holders for the tracking session and revenue listeners, null until set and
 * reachable as statics from Java.
 */
package adcallbacks

import tracking.TrackingRevenueListener
import tracking.TrackingSessionListener

object AdCallbacks {
    @JvmStatic
    var sessionListener: TrackingSessionListener? = null
    @JvmStatic
    var revenueListener: TrackingRevenueListener? = null
}
