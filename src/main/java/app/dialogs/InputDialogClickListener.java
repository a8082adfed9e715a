/*
 * Handles clicks in InputDialog according to a kind code. Code 0 clears the query field. Code 1
 * runs the optional onConfirm callback and then dismisses. Any other code logs the dialog's
 * message and passes the current text to onTextChanged, leaving the dialog open.
 */
package app.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.InputDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputDialogClickListener implements View.OnClickListener {
    public final InputDialog dialog;
    public final int kind;

    public InputDialogClickListener(InputDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = InputDialog.DEFAULT_FLAG;
                ((AppCompatEditText) ((InputDialogBinding) this.dialog.getBinding()).inputPanel.queryField).setText("");
                return;
            case 1:
                // The callback runs before dismiss, and a null callback still leads to the dialog
                // being dismissed.
                Function0 onConfirm = this.dialog.onConfirm;
                if (onConfirm != null) {
                    Unit unit = (Unit) onConfirm.invoke();
                }
                this.dialog.dismiss();
                return;
            default:
                InputDialog inputDialog = this.dialog;
                InputDialog.logEvent(inputDialog, inputDialog.message);
                Function1 onTextChanged = this.dialog.onTextChanged;
                if (onTextChanged != null) {
                    // String.valueOf turns a null Editable into the text "null", so the callback
                    // always receives a non-null String.
                    onTextChanged.invoke(String.valueOf(((AppCompatEditText) ((InputDialogBinding) this.dialog.getBinding()).inputPanel.queryField).getText()));
                    return;
                }
                return;
        }
    }
}
