package app.tracking

import kotlin.jvm.functions.Function0 as Callback

class StartupCheckFunction(private val receiver: TrackingInitializer) : Callback<Boolean> {
   override fun invoke(): Boolean {
       return TrackingInitializer.hasStoredValue()
   }

}
