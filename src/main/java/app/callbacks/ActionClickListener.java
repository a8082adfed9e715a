/*
 * Routes taps from buttons on a tab fragment by the kind code fixed at construction, so one
 * listener class serves several buttons. Kind 0 turns selection mode on, kind 1 opens an option
 * picker preset to the file list's current option, kind 2 turns selection mode off, and any other
 * kind starts a document scan once storage access is granted. Kinds 0, 1 and the default first
 * call a hook on the owner before acting.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.context.AppContext;
import app.dialogs.StoragePermissionDialog;
import app.options.OptionPickerDialog;
import app.storage.StoragePermissions;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0, 1 and 2 takes the scan path.
     */
    public final int kind;
    public final BaseTabFragment owner;

    public ActionClickListener(BaseTabFragment baseTabFragment, int kind) {
        this.kind = kind;
        this.owner = baseTabFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseTabFragment owner = this.owner;
        switch (kind) {
            case 0:
                owner.onTabChanged();
                owner.getSharedViewModel().setSelectionMode(Boolean.TRUE);
                break;
            case 1:
                owner.onSelectionChanged();
                OptionPickerDialog optionPickerDialog = new OptionPickerDialog();
                optionPickerDialog.selectedOption = AppContext.getFileList().getCurrentOption();
                // The picker reports its choice to a RatingDialogFragment bound to the same owner.
                optionPickerDialog.listener = new RatingDialogFragment(owner);
                optionPickerDialog.showDialog(owner.getParentFragmentManager());
                break;
            case 2:
                owner.getSharedViewModel().setSelectionMode(Boolean.FALSE);
                break;
            default:
                owner.onItemsLoaded();
                FragmentActivity activity = owner.requireActivity();
                // Without storage access the scan is not started here; a permission dialog is
                // shown instead, and its confirm action, PermissionConfirmAction kind 0, takes
                // over.
                if (StoragePermissions.hasStorageAccess(activity)) {
                    owner.startDocumentScan();
                } else {
                    StoragePermissionDialog permissionDialog = new StoragePermissionDialog();
                    permissionDialog.onConfirm = new PermissionConfirmAction(owner, 0);
                    permissionDialog.showDialog(owner.getParentFragmentManager());
                }
                break;
        }
    }
}
