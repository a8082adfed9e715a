/*
 * Routes MessageDialog's button clicks: code 0 (cancel) only dismisses, and any other code tracks
 * an event, runs onConfirm, then dismisses.
 */
package app.trashbin.dialogs;

import android.view.View;

import strings.StringDecoder;

public final class MessageDialogClickListener implements View.OnClickListener {

    public final int action;
    public final MessageDialog dialog;

    public MessageDialogClickListener(MessageDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        MessageDialog dialog = this.dialog;
        switch (action) {
            case 0: {
                int requestCode = MessageDialog.requestCode;
                dialog.dismiss();
                return;
            }
            default: {
                int requestCode = MessageDialog.requestCode;
                dialog.trackEvent(StringDecoder.decode(""));
                // Invoked before dismiss and without a null check, which relies on onConfirm's
                // non-null default.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
