/*
 * Keeps the TrackingInitializer passed in and declares nothing else.
 */
package tracking

import app.tracking.TrackingInitializer

class TrackingSessionListener(val initializer: TrackingInitializer)
