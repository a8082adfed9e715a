/*
 * Holder for the file list screen: a ConstraintLayout root with an action button, a status layout,
 * a frame, nested search-bar and toolbar bindings, and two RecyclerViews. getRoot returns
 * rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FileListBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final FrameLayout frame;
    public final RecyclerView mainList;
    public final ConstraintLayout rootLayout;
    public final SearchBarBinding searchBar;
    public final ConstraintLayout statusView;
    public final RecyclerView subList;
    public final ToolbarBinding toolbar;

    /**
     * Argument order is root, button, status layout, frame, search bar, toolbar, then the main
     * list before the sub list. The two lists share a type, so swapping them compiles.
     */
    public FileListBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, FrameLayout frameLayout, SearchBarBinding searchBarBinding, ToolbarBinding toolbarBinding, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootLayout = constraintLayout;
        this.actionButton = appCompatButton;
        this.statusView = constraintLayout2;
        this.frame = frameLayout;
        this.searchBar = searchBarBinding;
        this.toolbar = toolbarBinding;
        this.mainList = recyclerView;
        this.subList = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
