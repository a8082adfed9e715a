/*
 * Shows a non-cancelable confirm/cancel dialog. createBinding checks the inflated layout view by
 * view, and initData wires the confirm button, cancel button and close icon to
 * ConfirmDialogClickListener with action codes 0, 1 and 2. Callers set onConfirm and onCancel
 * before the user clicks. The listener reads them at click time, runs the matching one if it is
 * set, and then dismisses the dialog. initViews does nothing beyond logging an analytics event.
 */
package app.trashbin.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvifen.hubhub.R;

import analytics.Analytics;

import app.base.BaseDialogFragment;

import app.binding.ConfirmDialogBinding;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

import androidx.viewbinding.ViewBinding;

public final class ConfirmDialog extends BaseDialogFragment<ConfirmDialogBinding> {

    /**
     * Fixed at 0 by the static initializer below; the click listeners copy it into locals.
     */
    public static final int requestCode;

    /**
     * Run by the listener on a confirm click (code 0); if it is left null, the click only logs and
     * dismisses.
     */
    public Function0 onConfirm;

    /**
     * Run on a cancel click (code 1); if it is null, that call is skipped. The close icon never
     * runs either callback.
     */
    public Function0 onCancel;

    static {
        requestCode = 0;
    }

    /**
     * Returns false for every instance; in the shown code, the dialog closes through the
     * listeners, each of which ends with dismiss.
     */
    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so the inflated view comes back unattached and becomes the
        // binding's root, cast to LinearLayout below.
        View view = inflater.inflate(R.layout.f0, group, false);
        // Tracks the id of the view being looked up so a missing one can be reported
        int missingId = R.id.cv;
        AppCompatImageView closeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cv);
        if (closeIcon != null) {
            missingId = R.id.cx;
            AppCompatButton confirmButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cx);
            if (confirmButton != null) {
                missingId = R.id.d5;
                AppCompatButton cancelButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.d5);
                if (cancelButton != null) {
                    missingId = R.id.e8;
                    // The three ConstraintLayouts and the two text views from here on are only
                    // checked for presence; the binding keeps just the root, the close icon and
                    // the two buttons.
                    if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.e8) != null) {
                        missingId = R.id.e9;
                        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.e9) != null) {
                            missingId = R.id.ee;
                            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ee) != null) {
                                missingId = R.id.we;
                                if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.we) != null) {
                                    missingId = R.id.wn;
                                    if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wn) != null) {
                                        return new ConfirmDialogBinding((LinearLayout) view, closeIcon, confirmButton, cancelButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds that lookup's id. For
        // example, a missing confirm button leaves R.id.cx, and its resource name is appended to
        // the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
    }

    /**
     * Needs the binding from createBinding to exist; codes 0, 1 and 2 select the confirm, cancel
     * and close branches in ConfirmDialogClickListener.
     */
    @Override
    public final void initData() {
        ((ConfirmDialogBinding) getBinding()).confirmButton.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        ((ConfirmDialogBinding) getBinding()).cancelButton.setOnClickListener(new ConfirmDialogClickListener(this, 1));
        ((ConfirmDialogBinding) getBinding()).closeIcon.setOnClickListener(new ConfirmDialogClickListener(this, 2));
    }
}
