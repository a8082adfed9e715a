/*
 * Builds a confirm dialog whose two buttons are each wired to a DialogButtonListener. The confirm
 * button runs the optional onConfirm callback and then dismisses, and the cancel button only
 * dismisses. createBinding checks that six child views exist but keeps only the root and the two
 * buttons. initData then attaches the listeners through getBinding().
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import app.base.BaseDialogFragment;
import app.binding.ConfirmDialogBinding;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

public final class ConfirmDialog2 extends BaseDialogFragment<ConfirmDialogBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by the caller before a click happens; if it is left null, confirming just dismisses the
     * dialog.
     */
    public Function0 onConfirm;

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.ez, parent, false);
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the exception message below needs.
        int id;
        // Every required child is looked up in order; the first missing one is reported.
        missing:
        {
            id = R.id.d8;
            AppCompatButton cancelButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (cancelButton == null) break missing;
            id = R.id.dj;
            AppCompatButton confirmButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (confirmButton == null) break missing;
            id = R.id.e8;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.ee;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.we;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.wn;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            // The two ConstraintLayouts and two text views are only checked for presence; the
            // binding keeps just the root and the two buttons.
            return new ConfirmDialogBinding((LinearLayout) root, cancelButton, confirmButton);
        }
        String resourceName = root.getResources().getResourceName(id);
        // Example: if the confirm button is missing, the cancel lookup has already passed and the
        // message ends with the confirm id's resource name, in package:type/entry form.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        getBinding().confirmButton.setOnClickListener(new DialogButtonListener(this, 0));
        getBinding().cancelButton.setOnClickListener(new DialogButtonListener(this, 1));
    }


}
