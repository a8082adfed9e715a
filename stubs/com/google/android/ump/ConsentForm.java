// Stand-in for UMP's ConsentForm: there is never a form to show; see README.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
