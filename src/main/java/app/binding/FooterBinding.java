/*
 * Holds an icon and two text views under a ConstraintLayout root, together with a variant tag
 * supplied by the caller.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
    /**
     * Stored exactly as the caller passes it. getRoot does not depend on it.
     */
    public final int variant;
    public final AppCompatTextView detailText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout root;

    /**
     * The two text arguments map in order: the first to titleText, the second to detailText.
     */
    public FooterBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, int variant) {
        this.variant = variant;
        this.root = constraintLayout;
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextView;
        this.detailText = appCompatTextView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
