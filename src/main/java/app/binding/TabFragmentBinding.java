/*
 * Binds the tabs layout to typed fields. inflate builds the view tree from R.layout.fragment_tabs
 * and passes it to bind, which finds each child by id and stops at the first one that is absent.
 * The search bar child gets its own nested binding, and screen code then reads the back button,
 * search bar, tab strip and pager from the returned object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class TabFragmentBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final ViewPager2 pager;
    public final ConstraintLayout root;
    public final SearchBarBinding searchBar;
    public final TabLayout tabLayout;
    /**
     * Holds the same ViewPager2 as pager, since both are set from one constructor argument.
     */
    public final ViewPager2 viewPager;

    public TabFragmentBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, SearchBarBinding searchBarBinding, TabLayout tabLayout2, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.backButton = appCompatImageView;
        this.searchBar = searchBarBinding;
        this.tabLayout = tabLayout2;
        this.pager = viewPager2;
        this.viewPager = viewPager2;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params, then adds the view
     * itself when z is true; a null viewGroup with z true fails at addView.
     */
    public static TabFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tabs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TabFragmentBinding bind(View view) {
        // i always holds the id being looked up, so the exception names the first missing child;
        // if the tab strip is absent, i is R.id.tabs_layout when the throw is reached.
        int i = R.id.tabs_back_button;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabs_back_button);
        if (appCompatImageView != null) {
            i = R.id.tabs_search_bar;
            View searchBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabs_search_bar);
            if (searchBar != null) {
                SearchBarBinding searchBarBinding = SearchBarBinding.bind(searchBar);
                i = R.id.tabs_layout;
                TabLayout tabLayout2 = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabs_layout);
                if (tabLayout2 != null) {
                    i = R.id.tabs_pager;
                    ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabs_pager);
                    if (viewPager2 != null) {
                        // The view passed in must be a ConstraintLayout, or this cast throws.
                        return new TabFragmentBinding((ConstraintLayout) view, appCompatImageView, searchBarBinding, tabLayout2, viewPager2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of i.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
