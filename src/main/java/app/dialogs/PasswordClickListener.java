/*
 * Handles both buttons of PasswordDialogFragment in one class, choosing by the index given at
 * construction: 0 dismisses the dialog and any other index submits the typed password.
 */
package app.dialogs;

import android.view.View;

import app.binding.PasswordDialogBinding;
import kotlin.jvm.functions.Function1;

public final class PasswordClickListener implements View.OnClickListener {
    public final int index;
    public final PasswordDialogFragment owner;

    public PasswordClickListener(PasswordDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        PasswordDialogFragment owner = this.owner;
        switch (i) {
            case 0:
                owner.dismiss();
                return;
            default:
                Function1 listener = owner.onPasswordSubmit;
                // With no listener set, a confirm click does nothing and the dialog stays open.
                if (listener != null) {
                    listener.invoke(((PasswordDialogBinding) owner.getBinding()).passwordInput.getPasswordText());
                    return;
                }
                return;
        }
    }
}
