/*
 * A TextWatcher shared by two dialogs that turns their confirm control on or off as the field
 * fills or empties, acting only after each change. The kind picks how owner is cast and which
 * button is toggled.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.binding.InputDialogBinding;
import app.binding.PinEntryBinding;
import app.dialogs.PinEntryDialog;
import app.dialogs.RenameDialogFragment;

// A dialog's input watcher: the confirm button is enabled only while the field holds text
// (3 the page-number dialog, 4 the rename dialog).
public final class DialogInputWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public DialogInputWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // isEmpty counts null and zero length as empty, so a cleared field disables the button,
        // while a single space counts as text.
        boolean hasText = !TextUtils.isEmpty(editable);
        // The kind must match the owner: kind 3 with anything but a PinEntryDialog, or 4 with
        // anything but a RenameDialogFragment, throws ClassCastException; other kinds do nothing.
        switch (this.kind) {
            case 3:
                ((PinEntryBinding) ((PinEntryDialog) this.owner).getBinding()).confirmButton.setEnabled(hasText);
                return;
            case 4:
                ((InputDialogBinding) ((RenameDialogFragment) this.owner).getBinding()).negativeButton.setEnabled(hasText);
                return;
            default:
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
