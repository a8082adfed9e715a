/*
 * Holds a row's two images and a label under a ConstraintLayout root, together with a variant tag
 * supplied by the caller.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final int variant;
    public final AppCompatTextView labelText;
    public final AppCompatImageView leftImage;
    public final ConstraintLayout root;
    public final AppCompatImageView rightImage;
    public final AppCompatImageView selectedView;

    /**
     * The second image is stored twice, as rightImage and selectedView. Both names refer to one
     * view, so a change made through either name shows on the same widget.
     */
    public ItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, int variant) {
        this.variant = variant;
        this.root = constraintLayout;
        this.leftImage = appCompatImageView;
        this.rightImage = appCompatImageView2;
        this.selectedView = appCompatImageView2;
        this.labelText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
