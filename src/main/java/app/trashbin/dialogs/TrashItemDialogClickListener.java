/*
 * Handles clicks from TrashItemDialog's close button and card panels by action code. Code 0 only
 * dismisses, code 1 logs an event and runs onDelete, and any other code, including the left
 * panel's 2, logs an event and runs onRestore.
 */
package app.trashbin.dialogs;

import android.view.View;

import analytics.Analytics;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class TrashItemDialogClickListener implements View.OnClickListener {

    public final int action;
    public final TrashItemDialog dialog;

    public TrashItemDialogClickListener(TrashItemDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        TrashItemDialog dialog = this.dialog;
        switch (action) {
            case 0: {
                int requestCode = TrashItemDialog.requestCode;
                dialog.dismiss();
                return;
            }
            case 1: {
                int requestCode = TrashItemDialog.requestCode;
                Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
                Function0 callback = dialog.onDelete;
                // The callback may be null and is then skipped; in both callback branches it runs
                // before dismiss.
                if (callback != null) callback.invoke();
                dialog.dismiss();
                return;
            }
            default: {
                int requestCode = TrashItemDialog.requestCode;
                Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
                Function0 callback2 = dialog.onRestore;
                if (callback2 != null) callback2.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
