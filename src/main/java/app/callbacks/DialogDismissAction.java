/*
 * Acts as a Function0 that closes a document-row dialog for every action code. Code 2 runs the
 * dialog's long-click callback first, then closes it.
 */
package app.callbacks;

import app.dialogs.DocumentRowDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DialogDismissAction implements Function0 {
    /**
     * Action code. Only 2 behaves differently: every other value, including negative or unknown
     * ones, just dismisses.
     */
    public final int action;
    public final DocumentRowDelegate dialog;

    public DialogDismissAction(DocumentRowDelegate documentRowDelegate, int action) {
        this.action = action;
        this.dialog = documentRowDelegate;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                // The callback runs before dismiss, so it still sees the dialog open. If it
                // throws, dismiss is skipped.
                this.dialog.onLongClick.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 4:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 5:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
