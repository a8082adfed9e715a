/*
 * Non-cancelable password prompt. createBinding inflates and checks the layout; initViews logs an
 * analytics event, sets the window's soft input mode, focuses the input and installs an
 * after-text-changed callback; and initData wires the cancel and confirm buttons to
 * PasswordClickListener2. The confirmed password reaches callers through onPasswordConfirmed,
 * which they set directly or through setListener before confirm is pressed.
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

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.custom.exittext.PasswordInputView;

import analytics.Analytics;
import app.base.BaseDialogFragment;
import app.binding.PasswordDialogBinding;
import strings.StringDecoder;
import app.sync2.CallbackDispatcher;
import kotlin.jvm.functions.Function1;

public final class PasswordDialogFragment2 extends BaseDialogFragment<PasswordDialogBinding> {

    public static final int INITIAL_VALUE = 0;
    /**
     * Receives the password text on confirm; it may stay null, in which case confirming only logs
     * the event.
     */
    public Function1 onPasswordConfirmed;

    public PasswordDialogFragment2() {
    }

    @Override
    public final boolean isCancelable() {
        // Reports false, so code that consults isCancelable treats this prompt as one the user
        // cannot cancel.
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.fa, container, false);
        // id follows the current lookup so the exception below can name the missing child.
        int id = R.id.cs;
        AppCompatButton cancelButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.cw;
            AppCompatButton confirmButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (confirmButton != null) {
                id = R.id.e8;
                ConstraintLayout behaviorContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (behaviorContainer != null) {
                    id = R.id.ee;
                    ConstraintLayout container2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (container2 != null) {
                        id = R.id.j9;
                        AppCompatImageView imageView8 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView8 != null) {
                            id = R.id.wi;
                            AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                id = R.id.wm;
                                AppCompatTextView typeText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (typeText != null) {
                                    id = R.id.wn;
                                    AppCompatTextView title3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (title3 != null) {
                                        id = R.id.x8;
                                        PasswordInputView passwordInput = (PasswordInputView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (passwordInput != null) {
                                            // All nine children must be present; only the root,
                                            // the two buttons and the password input are kept in
                                            // the binding.
                                            return new PasswordDialogBinding((LinearLayout) view, cancelButton, confirmButton, passwordInput);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown at the first missing child, with that child's resource name appended to the
        // decoded prefix.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
        // Both the dialog and its window can be null, for example before the dialog is created, so
        // the mode is set only when both exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(5);
            }
        }

        PasswordInputView editText1 = ((PasswordDialogBinding) getBinding()).passwordInput;
        // Focus is requested on the wrapper view and then on its inner editText, so the inner
        // field ends up holding focus and receives keystrokes.
        editText1.requestFocus();
        editText1.editText.requestFocus();
        ((PasswordDialogBinding) getBinding()).passwordInput.setDoAfterTextChanged(new CallbackDispatcher(this, 6));
    }

    @Override
    public final void initData() {
        ((PasswordDialogBinding) getBinding()).cancelButton.setOnClickListener(new PasswordClickListener2(this, 0));
        ((PasswordDialogBinding) getBinding()).confirmButton.setOnClickListener(new PasswordClickListener2(this, 1));
    }

    /**
     * Plain accessors for onPasswordConfirmed; setting the field directly has the same effect.
     */
    public final Function1 getListener() {
        return this.onPasswordConfirmed;
    }

    public final void setListener(Function1 listener) {
        this.onPasswordConfirmed = listener;
    }

    /**
     * Shows the dialog through the base class's showDialog with the given manager.
     */
    public final void showOn(androidx.fragment.app.FragmentManager manager) {
        showDialog(manager);
    }
}
