/*
 * Contract for a module that is initialized with the Application and its SdkOptions.
 */
package startup

import android.app.Application
import sdkconfig.SdkOptions

interface SdkModule {
    fun initialize(application: Application, options: SdkOptions)
}
