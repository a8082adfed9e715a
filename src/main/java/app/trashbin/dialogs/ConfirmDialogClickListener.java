/*
 * Handles clicks for ConfirmDialog, with one instance per view and the behaviour chosen by the
 * action code fixed at construction. Every branch logs a screen event and ends by dismissing the
 * dialog, and only codes 0 and 1 run a caller callback first.
 */
package app.trashbin.dialogs;

import android.view.View;

import com.facebook.internal.PageAdCallback;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final int action;
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ConfirmDialog dialog = this.dialog;
        // Codes other than 0 and 1 fall to default, so the close icon's code 2, or any unknown
        // code, just logs and dismisses.
        switch (action) {
            case 0: {
                int requestCode = ConfirmDialog.requestCode;
                PageAdCallback.logScreenEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                Function0 onConfirm = dialog.onConfirm;
                // The callback runs before dismiss, while the dialog is still showing; a null
                // callback is skipped.
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                int requestCode = ConfirmDialog.requestCode;
                PageAdCallback.logScreenEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                Function0 onCancel = dialog.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                dialog.dismiss();
                return;
            }
            default: {
                int requestCode = ConfirmDialog.requestCode;
                PageAdCallback.logScreenEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                dialog.dismiss();
                return;
            }
        }
    }
}
