/*
 * A zero-argument function object that returns TrackingInitializer.hasStoredValue().
 */
package app.tracking

import kotlin.jvm.functions.Function0

class StartupCheckFunction(private val receiver: TrackingInitializer) : Function0<Boolean> {
   override fun invoke(): Boolean {
       return TrackingInitializer.hasStoredValue()
   }

}
