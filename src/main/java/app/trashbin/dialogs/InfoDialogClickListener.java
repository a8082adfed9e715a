/*
 * Routes InfoDialog's button clicks by action code: 0 only dismisses, and any other code tracks an
 * event, invokes onDismiss, then dismisses.
 */
package app.trashbin.dialogs;

import android.view.View;

import strings.StringDecoder;

public final class InfoDialogClickListener implements View.OnClickListener {

    public final int action;
    public final InfoDialog dialog;

    public InfoDialogClickListener(InfoDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        InfoDialog dialog = this.dialog;
        switch (action) {
            case 0: {
                int requestCode = InfoDialog.requestCode;
                dialog.dismiss();
                return;
            }
            default: {
                int requestCode = InfoDialog.requestCode;
                dialog.trackEvent(StringDecoder.decode(""));
                // Called without a null check, which relies on the field's non-null default. It
                // runs before dismiss, while the dialog is still up.
                dialog.onDismiss.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
