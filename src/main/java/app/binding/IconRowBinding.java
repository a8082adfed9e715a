/*
 * Binds a row with a left icon, a right icon and a middle view, under a ConstraintLayout root. The
 * middle view is either a ProgressBar or an AppCompatEditText, depending on the constructor. Each
 * constructor fixes variant, 0 for the progress form and 1 for the editable form, so callers can
 * tell which type inputField holds.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    public final int variant;
    /**
     * Typed as View because it holds a ProgressBar when variant is 0 and an AppCompatEditText when
     * variant is 1. Casts should follow variant.
     */
    public final View inputField;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout root;

    public IconRowBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ProgressBar progressBar) {
        this.variant = 0;
        this.root = constraintLayout;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.inputField = progressBar;
    }

    public IconRowBinding(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        this.variant = 1;
        this.root = constraintLayout;
        this.inputField = appCompatEditText;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
    }

    /**
     * Returns the same root as getRoot, but typed as ConstraintLayout.
     */
    public final ConstraintLayout getLayout() {
        return this.root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
