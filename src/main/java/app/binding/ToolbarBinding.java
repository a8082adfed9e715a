/*
 * Binds a ConstraintLayout holding an icon and a text view, in one of two forms. The editable form
 * holds an AppCompatEditText and is always variant 3. The other form holds an AppCompatTextView,
 * with a variant chosen by the caller; bind passes 2. Each part is exposed under two names that
 * refer to one object: root and emptyView, clearIcon and actionIcon, queryField and title.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final int variant;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView clearIcon;
    public final ConstraintLayout emptyView;
    /**
     * Typed as TextView so it can hold either form's text view, since AppCompatEditText and
     * AppCompatTextView are both TextViews.
     */
    public final TextView queryField;
    public final ConstraintLayout root;
    public final TextView title;

    public static ToolbarBinding bind(View view) {
        // Checks j1 and then vp. i names the first missing one in the thrown exception.
        int i = R.id.j1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.j1);
        if (appCompatImageView != null) {
            i = R.id.vp;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vp);
            if (appCompatTextView != null) {
                return new ToolbarBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, 2);
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * InputDialogBinding uses this for its input panel. Variant 3 marks that queryField holds an
     * editable field rather than a plain label.
     */
    public ToolbarBinding(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView) {
        this.variant = 3;
        this.root = constraintLayout;
        this.emptyView = constraintLayout;
        this.queryField = appCompatEditText;
        this.title = appCompatEditText;
        this.clearIcon = appCompatImageView;
        this.actionIcon = appCompatImageView;
    }

    public ToolbarBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, int variant) {
        this.variant = variant;
        this.root = constraintLayout;
        this.emptyView = constraintLayout;
        this.clearIcon = appCompatImageView;
        this.actionIcon = appCompatImageView;
        this.queryField = appCompatTextView;
        this.title = appCompatTextView;
    }
}
