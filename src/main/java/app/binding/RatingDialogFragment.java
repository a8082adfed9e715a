/*
 * Builds the settings screen in code. Only the search bar comes from a layout file, while the
 * vertical root, the list and the text beneath it are created directly. getRoot returns that root,
 * so the result is used like any inflated binding.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

// The settings page: the title bar, the list of options and the version line under it.
public final class RatingDialogFragment implements ViewBinding {
    public final LinearLayout root;
    public final SearchBarBinding toolbar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView actionText;

    public RatingDialogFragment(LinearLayout root, SearchBarBinding toolbar, RecyclerView recyclerView, AppCompatTextView actionText) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
    }

    public static RatingDialogFragment inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflating against root with attach false gives the bar LinearLayout params; adding it
        // first keeps it above the list and text.
        View bar = inflater.inflate(R.layout.inc_search_bar, root, false);
        root.addView(bar);
        SearchBarBinding toolbar = SearchBarBinding.bind(bar);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Height 0 with weight 1 makes the list take whatever height remains after the bar and the
        // wrap-content text are measured.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        AppCompatTextView actionText = new AppCompatTextView(context);
        // Converts 16 dp to pixels. At density 2.0 the padding is 32 px on every side, and the int
        // cast drops any fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        actionText.setPadding(padding, padding, padding, padding);
        root.addView(actionText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RatingDialogFragment(root, toolbar, list, actionText);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
