/*
 * Supplies the main ViewPager2 with one page per MainTab constant, creating a fresh fragment for
 * each position on demand through the activity's fragment manager and lifecycle.
 */
package app.main.tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.files.ui.ActionMenuFragment;
import app.fragments.ListFragment;
import app.fragments.PagerFragment;
import fourthpage.FourthPageFragment;
import tabs.MainTab;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final MainTab[] pageTypes;

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.pageTypes = MainTab.values();
    }

    @Override
    public final int getItemCount() {
        return this.pageTypes.length;
    }

    @Override
    public final Fragment createFragment(int i) {
        // pageTypes holds MainTab.values() in declaration order, so the ordinal equals the
        // position. Ordinals 0 to 2 get dedicated fragments, and every later tab falls back to
        // FourthPageFragment.
        int ordinal = this.pageTypes[i].ordinal();
        if (ordinal == 0) {
            return new ActionMenuFragment();
        }
        if (ordinal == 1) {
            return new PagerFragment();
        }
        if (ordinal == 2) {
            return new ListFragment();
        }
        return new FourthPageFragment();
    }
}
