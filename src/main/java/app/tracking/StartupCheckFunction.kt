package app.tracking

import callbacks.Callback

class StartupCheckFunction(private val receiver: TrackingInitializer) : Callback {
   override fun invoke(): Boolean {
       return TrackingInitializer.hasStoredValue()
   }

}
