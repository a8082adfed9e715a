/*
 * Handles the two buttons of PasswordDialogFragment2. Index 0 dismisses the dialog; any other
 * index logs an analytics event and passes the typed password to the dialog's onPasswordConfirmed
 * callback.
 */
package app.dialogs;

import android.view.View;

import analytics.Analytics;
import app.binding.PasswordDialogBinding;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class PasswordClickListener2 implements View.OnClickListener {

    public final int index;
    public final PasswordDialogFragment2 dialog;

    public PasswordClickListener2(PasswordDialogFragment2 dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                int initialValue = PasswordDialogFragment2.INITIAL_VALUE;
                this.dialog.dismiss();
                break;
            default:
                int initialValue2 = PasswordDialogFragment2.INITIAL_VALUE;
                Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
                // The callback is read at click time and skipped when null; this branch does not
                // dismiss the dialog.
                Function1 action = this.dialog.onPasswordConfirmed;
                if (action != null) {
                    action.invoke(((PasswordDialogBinding) this.dialog.getBinding()).passwordInput.getPasswordText());
                }
                break;
        }
    }
}
