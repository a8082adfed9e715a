/*
 * Binds a ConstraintLayout screen that holds a header bound as a ToolbarBinding, a progress bar
 * and a RecyclerView. bind checks the three children in order and throws, naming the first missing
 * id. The header and the progress bar are each exposed under two field names that point to the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ContentListBinding implements ViewBinding {
    public final ToolbarBinding emptyState;
    public final ToolbarBinding emptyView;
    public final ProgressBar progress;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public static ContentListBinding bind(View view) {
        // i starts at the header id. Once the header is found, i2 carries the id of whichever
        // later lookup is in progress.
        int i = R.id.n0;
        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.n0);
        if (toolbarView != null) {
            // The header must contain the j1 and vp children that ToolbarBinding.bind checks, or
            // that call throws before the progress bar is looked up.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            int i2 = R.id.r6;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.r6);
            if (progressBar != null) {
                i2 = R.id.ry;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ry);
                if (recyclerView != null) {
                    return new ContentListBinding((ConstraintLayout) view, toolbarBinding, progressBar, recyclerView);
                }
                // Copies the failed id into i. For example, a missing RecyclerView leaves i at
                // R.id.ry.
                i = i2;
            } else {
                i = i2;
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ContentListBinding(ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding, ProgressBar progressBar2, RecyclerView recyclerView2) {
        this.root = constraintLayout;
        this.emptyState = toolbarBinding;
        this.emptyView = toolbarBinding;
        this.progressBar = progressBar2;
        this.progress = progressBar2;
        this.recyclerView = recyclerView2;
    }
}
