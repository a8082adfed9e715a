package documents

import android.app.Activity
import callbacks.ConsentCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import listeners.ConsentFailureHandler

// Drives the consent step: after the info update, shows the form if required, then reports once.
class ConsentHelper(val limit: Int, val kind: Int) {
    var callback: ConsentCallback? = null
    var consentInformation: ConsentInformation? = null
    private var finished = false

    fun onInfoUpdated(activity: Activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFailureHandler(this, 1))
    }

    fun finish(error: FormError?) {
        if (finished) return
        finished = true
        callback?.invoke(consentInformation?.canRequestAds() == true)
    }
}
