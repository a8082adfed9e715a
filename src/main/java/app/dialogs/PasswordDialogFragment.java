/*
 * Shows a password prompt with a cancel button, a confirm button, an error text and a password
 * input, opens the keyboard on the input, and wires both buttons to PasswordClickListener. The
 * caller sets onPasswordSubmit to receive the typed text on confirm. It reports the result back
 * through setPasswordValid, which either shows the error text or dismisses the dialog.
 * isDismissible returns false to the base class.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import analytics.Analytics;
import app.base.BaseDialogFragment;
import app.binding.PasswordDialogBinding;
import kotlin.jvm.functions.Function1;
import app.common.util.UiUtils;
import app.sync2.CallbackDispatcher;
import strings.StringDecoder;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.custom.exittext.PasswordInputView;
import androidx.viewbinding.ViewBindings;

public final class PasswordDialogFragment extends BaseDialogFragment<PasswordDialogBinding> {
    /**
     * Null until a caller sets it; while it is null, confirm clicks are ignored.
     */
    public Function1 onPasswordSubmit = null;

    public PasswordDialogFragment() {
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with the fragment's own inflater without attaching to container; the root is
        // cast to LinearLayout when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.f9, container, false);

        // id tracks the current lookup so the exception names the first missing view; e.g. if the
        // confirm button is absent, id is R.id.cw when the throw runs.
        int id = R.id.cs;
        AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.cs);
        if (cancelButton == null) {
        } else {
            id = R.id.cw;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.cw);
            if (confirmButton == null) {
            } else {
                id = R.id.e8;
                // Presence-only checks like this one are not kept in the binding, but a missing
                // view still aborts binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.e8) == null) {
                } else {
                    id = R.id.ee;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ee) == null) {
                    } else {
                        id = R.id.j9;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.j9) == null) {
                        } else {
                            id = R.id.wi;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.wi) == null) {
                            } else {
                                id = R.id.wm;
                                AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.wm);
                                if (errorText == null) {
                                } else {
                                    id = R.id.wn;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.wn) == null) {
                                    } else {
                                        id = R.id.x8;
                                        PasswordInputView passwordInput = (PasswordInputView) ViewBindings.findChildViewById(root, R.id.x8);
                                        if (passwordInput != null) {
                                            return new PasswordDialogBinding((LinearLayout) root, cancelButton, confirmButton, errorText, passwordInput);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // Logs an analytics event each time the views are set up.
        Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog; if
                // the dialog or its window is null, the mode is skipped and focus is still
                // requested below.
                window.setSoftInputMode(5);
            }
        }

        ((PasswordDialogBinding) this.getBinding()).passwordInput.requestFocus();
        ((PasswordDialogBinding) this.getBinding()).passwordInput.editText.requestFocus();
        ((PasswordDialogBinding) this.getBinding()).passwordInput.setDoAfterTextChanged(new CallbackDispatcher(this, 5));
    }

    @Override
    public final void initData() {
        ((PasswordDialogBinding) this.getBinding()).cancelButton.setOnClickListener(new PasswordClickListener(this, 0));
        ((PasswordDialogBinding) this.getBinding()).confirmButton.setOnClickListener(new PasswordClickListener(this, 1));
    }

    /**
     * false shows errorText and leaves the dialog open for another try; true hides errorText and
     * dismisses the dialog.
     */
    public final void toggleSpinner(boolean authenticated) {
        ((PasswordDialogBinding) this.getBinding()).errorText.setVisibility(UiUtils.visibilityOf(!authenticated));
        if (!authenticated) {
        } else {
            this.dismiss();
        }
    }

    /**
     * Entry point for the outcome of a password check, with the same effect as toggleSpinner.
     */
    public final void setPasswordValid(boolean valid) {
        toggleSpinner(valid);
    }

    public final Function1 getListener() {
        return this.onPasswordSubmit;
    }

    public final void setListener(Function1 listener) {
        this.onPasswordSubmit = listener;
    }

    /**
     * Shows the dialog on the given manager through the base class's showDialog.
     */
    public final void showOn(androidx.fragment.app.FragmentManager manager) {
        showDialog(manager);
    }
}
