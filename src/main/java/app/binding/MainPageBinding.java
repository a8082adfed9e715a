/*
 * Binds the main screen layout. inflate inflates activity_main with no parent and hands the result
 * to bind. bind checks five required children in a fixed order and either builds the binding or
 * throws naming the first one absent. The ad panel and the start panel are wrapped in their own
 * bindings, and several fields hold one object under two or three names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class MainPageBinding implements ViewBinding {
    public final LottieOverlayBinding adBanner;
    public final LottieOverlayBinding adLayout;
    public final BottomNavigationView bottomNav;
    public final BottomNavigationView bottomNavigation;
    public final CardPairBinding cards;
    public final LinearLayout contentPanel;
    public final LottieOverlayBinding lottieBinding;
    public final ViewPager2 pager;
    public final ConstraintLayout root;
    public final CardPairBinding startPanel;
    public final ViewPager2 viewPager;

    /**
     * bottomNavigation and bottomNav, startPanel and cards, pager and viewPager, and
     * lottieBinding, adLayout and adBanner are each one instance, so a change made through one
     * name shows through the others.
     */
    public MainPageBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView, LinearLayout linearLayout, CardPairBinding cardPairBinding, LottieOverlayBinding lottieOverlayBinding, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.bottomNavigation = bottomNavigationView;
        this.bottomNav = bottomNavigationView;
        this.contentPanel = linearLayout;
        this.startPanel = cardPairBinding;
        this.cards = cardPairBinding;
        this.lottieBinding = lottieOverlayBinding;
        this.adLayout = lottieOverlayBinding;
        this.adBanner = lottieOverlayBinding;
        this.pager = viewPager2;
        this.viewPager = viewPager2;
    }

    /**
     * A null parent gives the root no layout params from a container, so the caller must attach
     * the returned root itself.
     */
    public static MainPageBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.activity_main, null, false));
    }

    public static MainPageBinding bind(View view) {
        // i is updated before each lookup, so when a lookup returns null every remaining check is
        // skipped and the exception names exactly that id. For example, a missing pager leaves i
        // at main_pager.
        int i = R.id.main_ad_panel;
        View adPanel = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_ad_panel);
        if (adPanel != null) {
            LottieOverlayBinding lottieOverlayBinding = LottieOverlayBinding.bind(adPanel);
            i = R.id.main_bottom_nav;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_bottom_nav);
            if (bottomNavigationView != null) {
                i = R.id.main_content_panel;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_content_panel);
                if (linearLayout != null) {
                    i = R.id.main_pager;
                    ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_pager);
                    if (viewPager2 != null) {
                        i = R.id.main_start_panel;
                        View startPanel = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_start_panel);
                        if (startPanel != null) {
                            // The bound view is cast to ConstraintLayout, so a layout whose root
                            // is another type fails here with ClassCastException instead of the
                            // NullPointerException below.
                            return new MainPageBinding((ConstraintLayout) view, bottomNavigationView, linearLayout, CardPairBinding.bind(startPanel), lottieOverlayBinding, viewPager2);
                        }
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
