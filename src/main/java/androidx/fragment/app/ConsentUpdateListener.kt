package androidx.fragment.app

import android.app.Activity
import com.google.android.ump.ConsentInformation
import documents.ConsentHelper

// Kind 2: consent info is up to date; go on to the form step.
class ConsentUpdateListener(val kind: Int, val helper: ConsentHelper, val activity: Activity) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        helper.onInfoUpdated(activity)
    }
}
