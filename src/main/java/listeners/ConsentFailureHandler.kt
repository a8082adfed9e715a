package listeners

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import documents.ConsentHelper

// Kind 2: the info update failed; kind 1: the form was dismissed. Either way the consent step ends.
class ConsentFailureHandler(val helper: ConsentHelper, val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentInfoUpdateFailure(error: FormError?) {
        helper.finish(error)
    }

    override fun onConsentFormDismissed(error: FormError?) {
        helper.finish(error)
    }
}
