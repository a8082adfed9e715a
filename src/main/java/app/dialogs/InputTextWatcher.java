/*
 * Reacts to edits in InputDialog's field once each change is complete, according to a kind code.
 * Kind 0 shows the clear icon and enables the negative button only while the field holds text. Any
 * other kind hides the message text on every edit.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.binding.InputDialogBinding;
import app.common.util.UiUtils;

public final class InputTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        InputDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int flag = InputDialog.DEFAULT_FLAG;
                ((InputDialogBinding) dialog.getBinding()).inputPanel.clearIcon.setVisibility(UiUtils.visibilityOf(!TextUtils.isEmpty(editable)));
                InputDialogBinding binding = (InputDialogBinding) dialog.getBinding();
                boolean hasText = !TextUtils.isEmpty(editable);
                binding.negativeButton.setEnabled(hasText);
                return;
            }
            default: {
                int flag = InputDialog.DEFAULT_FLAG;
                ((InputDialogBinding) dialog.getBinding()).messageText.setVisibility(8);
                return;
            }
        }
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public InputTextWatcher(InputDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public final InputDialog dialog;
    public final int kind;
}
