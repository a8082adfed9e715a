/*
 * Groups the main screen's ViewPager2, bottom navigation and content panel, with two nested
 * bindings, a CardPairBinding and a LottieOverlayBinding, under a ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class MainPagerBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;
    public final LinearLayout contentPanel;
    public final LottieOverlayBinding lottieBinding;
    public final ViewPager2 pager;
    public final ConstraintLayout root;
    public final CardPairBinding startPanel;

    /**
     * Arguments map in order to bottomNavigation, contentPanel, startPanel, lottieBinding and
     * pager. The root comes first.
     */
    public MainPagerBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView, LinearLayout linearLayout, CardPairBinding cardPairBinding, LottieOverlayBinding lottieOverlayBinding, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.bottomNavigation = bottomNavigationView;
        this.contentPanel = linearLayout;
        this.startPanel = cardPairBinding;
        this.lottieBinding = lottieOverlayBinding;
        this.pager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
