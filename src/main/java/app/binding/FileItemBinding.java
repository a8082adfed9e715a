/*
 * Binds one list row from layout fq: four image views and two text views inside a ConstraintLayout
 * root. inflate inflates the row against the RecyclerView without attaching it, since RecyclerView
 * attaches rows itself. It then calls bind, which resolves the six children in order and throws if
 * any is absent. bind always records variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class FileItemBinding implements ViewBinding {
    /**
     * Records which path built the binding. bind passes 1.
     */
    public final int variant;
    public final AppCompatImageView checkView;
    public final AppCompatTextView countText;
    public final AppCompatImageView iconView;
    public final AppCompatImageView lockView;
    public final AppCompatTextView nameText;
    public final ConstraintLayout root;
    public final AppCompatImageView thumbnailView;

    public static FileItemBinding bind(View view) {
        // Each step overwrites i before its lookup, so on failure i names the first id not found.
        // For example, it is R.id.je when the first two images exist but the third does not.
        int i = R.id.j0;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.j0);
        if (appCompatImageView != null) {
            i = R.id.jb;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.jb);
            if (appCompatImageView2 != null) {
                i = R.id.je;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.je);
                if (appCompatImageView3 != null) {
                    i = R.id.k4;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.k4);
                    if (appCompatImageView4 != null) {
                        i = R.id.w3;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.w3);
                        if (appCompatTextView != null) {
                            i = R.id.w5;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.w5);
                            if (appCompatTextView2 != null) {
                                // The lookups map to fields by position: j0 to thumbnailView, jb
                                // to iconView, je to checkView, k4 to lockView, w3 to nameText and
                                // w5 to countText.
                                return new FileItemBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatTextView, appCompatTextView2, 1);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    public static FileItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Passing the RecyclerView as parent lets the row's layout params be resolved against it,
        // while false keeps the row unattached.
        return bind(layoutInflater.inflate(R.layout.fq, recyclerView, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public FileItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, int variant) {
        this.variant = variant;
        this.root = constraintLayout;
        this.thumbnailView = appCompatImageView;
        this.iconView = appCompatImageView2;
        this.checkView = appCompatImageView3;
        this.lockView = appCompatImageView4;
        this.nameText = appCompatTextView;
        this.countText = appCompatTextView2;
    }
}
