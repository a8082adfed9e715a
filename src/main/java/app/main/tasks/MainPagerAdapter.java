package app.main.tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g0_2;

import app.files.ui.ActionMenuFragment;
import fourthpage.FourthPageFragment;
import secondpage.SecondPageFragment;
import tabs.MainTab;
import thirdpage.ThirdPageFragment;

public final class MainPagerAdapter extends i2.e_2 {
    public final MainTab[] pageTypes;

    public MainPagerAdapter(g0_2 activity) {
        super(activity.u(), activity.d);
        this.pageTypes = MainTab.values();
    }

    @Override
    public final int a() {
        return this.pageTypes.length;
    }

    @Override
    public final Fragment o(int i) {
        int ordinal = this.pageTypes[i].ordinal();
        if (ordinal == 0) {
            return new ActionMenuFragment();
        }
        if (ordinal == 1) {
            return new SecondPageFragment();
        }
        if (ordinal == 2) {
            return new ThirdPageFragment();
        }
        return new FourthPageFragment();
    }
}
