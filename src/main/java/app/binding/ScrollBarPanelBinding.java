/*
 * Binds a top bar panel holding one action button, seven images, a search field and a search
 * container. bind looks up ten children in a fixed order and throws naming the first one absent.
 * It passes the children to the constructor in that same lookup order. Some fields share one view:
 * startIcon and nextButton are the top_bar_start image, and prevButton and endIcon are the
 * top_bar_end image.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class ScrollBarPanelBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView firstActionIcon;
    public final AppCompatImageView fourthActionIcon;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView prevButton;
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot; it is distinct
     * from searchLayout, which is a child found by id.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView searchActionIcon;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout searchLayout;
    public final AppCompatImageView secondActionIcon;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView thirdActionIcon;

    /**
     * Parameters follow the lookup order in bind. All seven images share one type, so swapping two
     * of them still compiles but binds fields to the wrong views.
     */
    public ScrollBarPanelBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.actionButton = appCompatButton;
        this.firstActionIcon = appCompatImageView;
        this.secondActionIcon = appCompatImageView2;
        this.thirdActionIcon = appCompatImageView3;
        this.fourthActionIcon = appCompatImageView4;
        this.searchActionIcon = appCompatImageView5;
        this.startIcon = appCompatImageView6;
        // prevButton gets the seventh image, the one found at top_bar_end, and endIcon points at
        // the same view. Setting a listener or drawable through either name affects that one view.
        this.prevButton = appCompatImageView7;
        this.endIcon = appCompatImageView7;
        // nextButton is the top_bar_start image, the same object as startIcon.
        this.nextButton = appCompatImageView6;
        this.searchInput = appCompatEditText;
        this.searchLayout = constraintLayout2;
    }

    public static ScrollBarPanelBinding bind(View view) {
        // i tracks the id being looked up. For example, if top_bar_search_input is missing, the
        // eight earlier lookups succeeded and the message names top_bar_search_input.
        int i = R.id.top_bar_action_button;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_action_button);
        if (appCompatButton != null) {
            i = R.id.top_bar_first;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_first);
            if (appCompatImageView != null) {
                i = R.id.top_bar_second;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_second);
                if (appCompatImageView2 != null) {
                    i = R.id.top_bar_third;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_third);
                    if (appCompatImageView3 != null) {
                        i = R.id.top_bar_fourth;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_fourth);
                        if (appCompatImageView4 != null) {
                            i = R.id.top_bar_search;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_search);
                            if (appCompatImageView5 != null) {
                                i = R.id.top_bar_start;
                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_start);
                                if (appCompatImageView6 != null) {
                                    i = R.id.top_bar_end;
                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_end);
                                    if (appCompatImageView7 != null) {
                                        i = R.id.top_bar_search_input;
                                        AppCompatEditText appCompatEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_search_input);
                                        if (appCompatEditText != null) {
                                            i = R.id.top_bar_search_layout;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_bar_search_layout);
                                            if (constraintLayout != null) {
                                                // The bound view is cast unchecked, so a root of
                                                // another type throws ClassCastException even after
                                                // all ten children were found.
                                                return new ScrollBarPanelBinding((ConstraintLayout) view, appCompatButton, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatEditText, constraintLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Joins a decoded prefix with the full resource name of id i; getResourceName itself
        // throws if i has no name in the view's resources.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
