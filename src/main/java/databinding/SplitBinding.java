/*
 * View binding for the split preview screen. bind finds the action button, page list, selection
 * bar and toolbar under the root, builds the selection bar's binding inline from its three child
 * views, and throws NullPointerException naming the first id that is missing. inflate gives the
 * layout no parent, so the root's own layout params from XML are not applied.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ItemBinding;
import app.binding.SearchBarBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class SplitBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final RecyclerView pageList;
    public final ConstraintLayout root;
    /**
     * Per the import, this is app.binding.ItemBinding, which shadows databinding.ItemBinding in
     * this package.
     */
    public final ItemBinding selectionBar;
    public final SearchBarBinding toolbarBinding;

    public SplitBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, RecyclerView recyclerView, ItemBinding itemBinding, SearchBarBinding searchBarBinding) {
        this.root = constraintLayout;
        this.actionButton = appCompatButton;
        this.pageList = recyclerView;
        this.selectionBar = itemBinding;
        this.toolbarBinding = searchBarBinding;
    }

    public static SplitBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attach set to false, the caller must add the returned root to a
        // view hierarchy itself.
        return bind(layoutInflater.inflate(R.layout.activity_split_preview, null, false));
    }

    public static SplitBinding bind(View view) {
        // i tracks the ids looked up directly under the root view.
        int i = R.id.split_action_button;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.split_action_button);
        if (appCompatButton != null) {
            i = R.id.split_page_list;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.split_page_list);
            if (recyclerView != null) {
                i = R.id.split_selection_bar;
                View selectionBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.split_selection_bar);
                if (selectionBar != null) {
                    // i2 tracks the ids looked up inside the selection bar, so a failure there is
                    // reported through the selection bar's resources rather than the root's.
                    int i2 = R.id.select_bar_icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(selectionBar, R.id.select_bar_icon);
                    if (appCompatImageView != null) {
                        i2 = R.id.select_bar_check;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(selectionBar, R.id.select_bar_check);
                        if (appCompatImageView2 != null) {
                            i2 = R.id.select_bar_label;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(selectionBar, R.id.select_bar_label);
                            if (appCompatTextView != null) {
                                // The selection bar view is cast to ConstraintLayout and becomes
                                // this binding's root, alongside the icon, check and label found
                                // inside it.
                                ItemBinding itemBinding = new ItemBinding((ConstraintLayout) selectionBar, appCompatImageView, appCompatImageView2, appCompatTextView, 0);
                                i = R.id.split_toolbar;
                                // The toolbar is looked up only after the selection bar is fully
                                // bound, and then it is handed to SearchBarBinding.bind.
                                View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.split_toolbar);
                                if (toolbar != null) {
                                    return new SplitBinding((ConstraintLayout) view, appCompatButton, recyclerView, itemBinding, SearchBarBinding.bind(toolbar));
                                }
                                // Reached only when the toolbar is missing; i already holds
                                // split_toolbar.
                                throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
                            }
                        }
                    }
                    // Reached when a view inside the selection bar is missing; i2 names that view.
                    throw new NullPointerException(StringDecoder.decode("").concat(selectionBar.getResources().getResourceName(i2)));
                }
            }
        }
        // Reached when the action button, page list or selection bar is missing; i names which
        // one.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
