package app.dialogs;

import android.view.View;

import app.binding.PasswordDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordDialog owner;

    public SubmitClickListener(PasswordDialog passwordDialog, int action) {
        this.action = action;
        this.owner = passwordDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PasswordDialog passwordDialog = this.owner;
        switch (action) {
            case 0:
                String str = passwordDialog.description;
                passwordDialog.trackEvent(str);
                Function1 onConfirm = passwordDialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke(((PasswordDialogBinding) passwordDialog.getBinding()).passwordView.getPasswordText());
                    break;
                }
                break;
            default:
                String str2 = passwordDialog.subtitle;
                passwordDialog.trackEvent(str2);
                Function0 callback = passwordDialog.onDismiss;
                if (callback != null) {
                    callback.invoke();
                }
                passwordDialog.dismiss();
                break;
        }
    }
}
