package appstate

import android.app.Application
import app.util.core.AppHelper

// The running Application and the callback run once the periodic config sync is done (AppHelper's fields).
object AppHolder {
    @JvmStatic
    val application: Application
        get() = AppHelper.application!!

    @JvmStatic
    val onReady: Function0<*>?
        get() = AppHelper.primaryCallback
}
