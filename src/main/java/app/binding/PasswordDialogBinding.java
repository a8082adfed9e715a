/*
 * Binds the password dialog layout. inflate inflates it, optionally attaches it, then calls bind,
 * which checks nine children in order and throws on the first one missing. Three constructors
 * funnel into the full one; the shorter ones pass null for the texts they don't take. Several
 * fields share one object: confirmButton and submitButton, errorText and messageText, and
 * passwordInput and passwordView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.custom.exittext.PasswordInputView;

import strings.StringDecoder;

public final class PasswordDialogBinding implements ViewBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView errorText;
    public final AppCompatTextView messageText;
    public final PasswordInputView passwordInput;
    public final PasswordInputView passwordView;
    public final LinearLayout root;
    public final AppCompatButton submitButton;
    public final AppCompatTextView subtitleText;

    /**
     * Leaves errorText, messageText and subtitleText null, so code using a binding built this way
     * must check them before use.
     */
    public PasswordDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, PasswordInputView passwordInputView) {
        this(linearLayout, appCompatButton, appCompatButton2, null, null, passwordInputView);
    }

    /**
     * Sets errorText and messageText from the one text view and leaves subtitleText null.
     */
    public PasswordDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, PasswordInputView passwordInputView) {
        this(linearLayout, appCompatButton, appCompatButton2, appCompatTextView, null, passwordInputView);
    }

    public PasswordDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, PasswordInputView passwordInputView) {
        this.root = linearLayout;
        this.cancelButton = appCompatButton;
        this.confirmButton = appCompatButton2;
        this.submitButton = appCompatButton2;
        this.errorText = appCompatTextView;
        this.messageText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.passwordInput = passwordInputView;
        this.passwordView = passwordInputView;
    }

    /**
     * Inflating with attach false and then calling addView gives the view layout params from
     * viewGroup while still returning the view itself rather than the parent. When z is true,
     * viewGroup must be non-null because addView is called on it.
     */
    public static PasswordDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.f9, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PasswordDialogBinding bind(View view) {
        int i = R.id.cs;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cs);
        if (appCompatButton != null) {
            i = R.id.cw;
            AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cw);
            if (appCompatButton2 != null) {
                i = R.id.e8;
                // The two constraint layouts, the image at j9 and the text at wn are only checked
                // for presence and never kept. The layout must still contain them, or bind throws
                // even though no field refers to them.
                if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.e8)) != null) {
                    i = R.id.ee;
                    if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ee)) != null) {
                        i = R.id.j9;
                        if (((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.j9)) != null) {
                            i = R.id.wi;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wi);
                            if (appCompatTextView != null) {
                                i = R.id.wm;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wm);
                                if (appCompatTextView2 != null) {
                                    i = R.id.wn;
                                    if (((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wn)) != null) {
                                        i = R.id.x8;
                                        PasswordInputView passwordInputView = (PasswordInputView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.x8);
                                        if (passwordInputView != null) {
                                            // The texts cross over: the view found at wm becomes
                                            // errorText and messageText, and the view found at wi
                                            // becomes subtitleText. cs becomes cancelButton, and
                                            // cw becomes both confirmButton and submitButton.
                                            return new PasswordDialogBinding((LinearLayout) view, appCompatButton, appCompatButton2, appCompatTextView2, appCompatTextView, passwordInputView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id whose lookup failed. For example, if only x8 is missing, all eight
        // earlier checks passed and the message ends with the resource name of x8.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
