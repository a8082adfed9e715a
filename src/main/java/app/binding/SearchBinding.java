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

    public static SearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SearchBinding bind(View view) {
        int i = R.id.search_empty_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.p(R.id.search_empty_image, view);
        if (appCompatImageView != null) {
            i = R.id.search_empty_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.c_2.p(R.id.search_empty_text, view);
            if (appCompatTextView != null) {
                i = R.id.search_list;
                RecyclerView recyclerView2 = (RecyclerView) com.bumptech.glide.c_2.p(R.id.search_list, view);
                if (recyclerView2 != null) {
                    i = R.id.search_bar;
                    View searchBar = com.bumptech.glide.c_2.p(R.id.search_bar, view);
                    if (searchBar != null) {
                        return new SearchBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, recyclerView2, SearchBarBinding.bindSearchRow(searchBar));
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
