/*
 * Holds the TrackingInitializer it is given and has no behaviour of its own.
 */
package tracking

import app.tracking.TrackingInitializer

class TrackingRevenueListener(val initializer: TrackingInitializer)
