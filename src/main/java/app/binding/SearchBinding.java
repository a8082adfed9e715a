/*
 * Binds the search fragment layout. inflate inflates fragment_search under an optional parent and
 * calls bind. bind finds an empty-state image and text, the result list and the search bar in that
 * order. Unlike the other bindings here that wrap a search bar, this one wraps it with
 * SearchBarBinding.bindSearchRow instead of bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class SearchBinding implements ViewBinding {
    public final AppCompatImageView emptyImage;
    public final AppCompatTextView emptyText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final SearchBarBinding searchBar;

    public SearchBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, RecyclerView recyclerView2, SearchBarBinding searchBarBinding) {
        this.root = constraintLayout;
        this.emptyImage = appCompatImageView;
        this.emptyText = appCompatTextView;
        this.recyclerView = recyclerView2;
        this.searchBar = searchBarBinding;
    }

    /**
     * With z true, the inflated view is added to viewGroup, which must then be non-null. With z
     * false, attaching is left to the caller.
     */
    public static SearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SearchBinding bind(View view) {
        int i = R.id.search_empty_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_empty_image);
        if (appCompatImageView != null) {
            i = R.id.search_empty_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_empty_text);
            if (appCompatTextView != null) {
                i = R.id.search_list;
                RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_list);
                if (recyclerView2 != null) {
                    // The search bar is the last child checked, so it is wrapped only after the
                    // image, text and list are known to exist.
                    i = R.id.search_bar;
                    View searchBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_bar);
                    if (searchBar != null) {
                        // The bound view is cast to ConstraintLayout, so bind works only on a view
                        // of that class or a subclass.
                        return new SearchBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, recyclerView2, SearchBarBinding.bindSearchRow(searchBar));
                    }
                }
            }
        }
        // i ends at the id whose lookup returned null; with no search_list, for example, the
        // message names search_list.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
