/*
 * Wraps a ContentListBinding as a ViewBinding. bind builds the inner binding from a view and
 * passes it to the constructor. The constructor copies the root, empty state, progress bar and
 * list references into final fields, so callers reach them without going through content.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final ContentListBinding content;
    /**
     * Typed as ToolbarBinding because that is the type of the wrapped binding's emptyState field.
     */
    public final ToolbarBinding emptyState;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public ListBinding(ContentListBinding contentListBinding) {
        this.content = contentListBinding;
        this.root = contentListBinding.root;
        this.emptyState = contentListBinding.emptyState;
        this.progressBar = contentListBinding.progressBar;
        this.recyclerView = contentListBinding.recyclerView;
    }

    public static ListBinding bind(View view) {
        return new ListBinding(ContentListBinding.bind(view));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
