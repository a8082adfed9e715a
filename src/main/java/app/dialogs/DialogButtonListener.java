/*
 * Handles clicks on the confirm dialog's buttons, choosing its behavior by an action code fixed at
 * construction.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {
    public final ConfirmDialog2 dialog;
    public final int action;

    public DialogButtonListener(ConfirmDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback;
        switch (this.action) {
            // Confirm runs the optional callback first and then dismisses, whether or not a
            // callback was set.
            case 0:
                callback = this.dialog.onConfirm;
                if (callback != null) {
                    callback.invoke();
                }
                this.dialog.dismiss();
                return;
            // Any other code, such as the cancel button's 1, only dismisses.
            default:
                int i = ConfirmDialog2.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
        }
    }
}
