/*
 * View binding for layout fz. bind finds two image views and a progress bar under the root by id
 * and keeps them together with the root, and it throws if any of them is missing. inflate always
 * inflates detached and attaches afterwards, so bind runs on the inflated view itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class ItemBinding implements ViewBinding {
    public final AppCompatImageView leftIcon;
    public final ProgressBar progressView;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout root;

    public ItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ProgressBar progressBar) {
        this.root = constraintLayout;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.progressView = progressBar;
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fz, viewGroup, false);
        // Inflating against viewGroup with attach set to false still gives the view its XML layout
        // params, so addView keeps them.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBinding bind(View view) {
        // i always holds the id being looked up, so the exception below names the first view that
        // is missing.
        int i = R.id.in;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.in);
        if (appCompatImageView != null) {
            i = R.id.j6;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.j6);
            if (appCompatImageView2 != null) {
                i = R.id.r6;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.r6);
                if (progressBar != null) {
                    // By argument order, the view with id j6 goes into leftIcon and the one with
                    // id in goes into rightIcon.
                    return new ItemBinding((ConstraintLayout) view, appCompatImageView2, appCompatImageView, progressBar);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getLayout() {
        return this.root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
