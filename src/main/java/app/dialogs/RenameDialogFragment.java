/*
 * Non-cancelable input dialog for renaming a DocumentItem. initViews fills the field with the
 * item's name and preselects part of it, and initData hands the positive and negative buttons to
 * RenameClickListener with codes 0 and 1.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.DialogInputWatcher;
import androidx.viewbinding.ViewBinding;

import app.base.BaseDialogFragment;
import app.binding.InputDialogBinding;
import app.core.holder.DocumentItem;
import ad.listener.StartupInitializer;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;

public final class RenameDialogFragment extends BaseDialogFragment<InputDialogBinding> {

    public static final int INITIAL_VALUE = 0;
    public DocumentItem info;
    /**
     * Default callback, used until a caller assigns another one.
     */
    public Function0 defaultAction = new StartupInitializer(24);

    public RenameDialogFragment() {
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return InputDialogBinding.inflate(inflater, container);
    }

    @Override
    public final void initViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(5);
            }
        }

        ((AppCompatEditText) ((InputDialogBinding) getBinding()).inputPanel.queryField).addTextChangedListener(new DialogInputWatcher(this, 4));
        AppCompatEditText input = (AppCompatEditText) ((InputDialogBinding) getBinding()).inputPanel.queryField;
        DocumentItem currentItem = this.info;
        if (currentItem != null) {
            // end is the last position of the decoded marker in the name, or -1 when the marker
            // does not occur.
            int end = currentItem.name.lastIndexOf(StringDecoder.decode("fQ=="));
            // The text watcher was attached before this call, so it also sees the initial name.
            input.setText(currentItem.name);
            // Selects from the start up to the marker, or the whole name when the marker is
            // absent. For example, a 10-character name with the marker last at index 6 selects 0
            // to 6; without the marker it selects 0 to 10.
            input.setSelection(0, end == -1 ? currentItem.name.length() : end);
            input.requestFocus();
        }
    }

    @Override
    public final void initData() {
        ((InputDialogBinding) getBinding()).positiveButton.setOnClickListener(new RenameClickListener(this, 0));
        ((InputDialogBinding) getBinding()).negativeButton.setOnClickListener(new RenameClickListener(this, 1));
    }
}
