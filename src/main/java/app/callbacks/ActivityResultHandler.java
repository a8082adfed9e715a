/*
 * Handles the result of a picker activity. When the activity returns OK with a PickResult that
 * carries a file URI, it opens an input dialog whose default text ends with the current time,
 * formatted. Confirming the dialog runs UriDeleteAction on that URI, and text changes go to an
 * ActionHandler that holds the dialog, the fragment and the URI.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialogs.InputDialog;
import app.picker.PickResult;
import app.picker.PickedFile;
import strings.StringDecoder;
import app.common.util.FormatUtils;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final BaseTabFragment fragment;

    public ActivityResultHandler(BaseTabFragment baseTabFragment) {
        this.fragment = baseTabFragment;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        int resultCode = result.getResultCode();
        BaseTabFragment baseTabFragment = this.fragment;
        // -1 is Activity.RESULT_OK
        if (-1 != resultCode) {
            // Any other result code, such as a cancel, ends here and shows no dialog.
            return;
        }
        Intent intent = result.getData();
        // A missing intent, extra, file or URI each stops the flow silently, with no error shown.
        PickResult pickResult = intent != null ? (PickResult) intent.getParcelableExtra("") : null;
        if (pickResult != null) {
            PickedFile pickedFile = pickResult.file;
            Uri uri = pickedFile != null ? pickedFile.uri : null;
            if (uri != null) {
                InputDialog inputDialog = new InputDialog();
                inputDialog.eventName = StringDecoder.decode("");
                inputDialog.message = StringDecoder.decode("");
                // The timestamp is taken when the result arrives, not when the dialog is
                // confirmed.
                inputDialog.text = StringDecoder.decode("") + FormatUtils.formatTimestamp(System.currentTimeMillis());
                inputDialog.onConfirm = new UriDeleteAction(uri, 0);
                inputDialog.onTextChanged = new ActionHandler(0, inputDialog, baseTabFragment, uri);
                inputDialog.showDialog(baseTabFragment.getParentFragmentManager());
            }
        }
    }
}
