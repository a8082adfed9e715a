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

    public PasswordDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, PasswordInputView passwordInputView) {
        this(linearLayout, appCompatButton, appCompatButton2, null, null, passwordInputView);
    }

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

    public static PasswordDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.f9, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PasswordDialogBinding bind(View view) {
        int i = R.id.cs;
        AppCompatButton appCompatButton = (AppCompatButton) com.bumptech.glide.c_2.p(R.id.cs, view);
        if (appCompatButton != null) {
            i = R.id.cw;
            AppCompatButton appCompatButton2 = (AppCompatButton) com.bumptech.glide.c_2.p(R.id.cw, view);
            if (appCompatButton2 != null) {
                i = R.id.e8;
                if (((ConstraintLayout) com.bumptech.glide.c_2.p(R.id.e8, view)) != null) {
                    i = R.id.ee;
                    if (((ConstraintLayout) com.bumptech.glide.c_2.p(R.id.ee, view)) != null) {
                        i = R.id.j9;
                        if (((AppCompatImageView) com.bumptech.glide.c_2.p(R.id.j9, view)) != null) {
                            i = R.id.wi;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.c_2.p(R.id.wi, view);
                            if (appCompatTextView != null) {
                                i = R.id.wm;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bumptech.glide.c_2.p(R.id.wm, view);
                                if (appCompatTextView2 != null) {
                                    i = R.id.wn;
                                    if (((AppCompatTextView) com.bumptech.glide.c_2.p(R.id.wn, view)) != null) {
                                        i = R.id.x8;
                                        PasswordInputView passwordInputView = (PasswordInputView) com.bumptech.glide.c_2.p(R.id.x8, view);
                                        if (passwordInputView != null) {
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
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
