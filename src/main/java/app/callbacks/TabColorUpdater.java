/*
 * Tab selection listener with two roles set by kind. Kind 0 recolors a BaseTabFragment's tab
 * layout with the accent color of the selected tab, using it for both the selected text and the
 * indicator. Any other kind moves a ViewPager to the selected tab's position. Unselect and
 * reselect do nothing.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.viewpager.widget.ViewPager;

import com.zalvifen.hubhub.R;

import app.binding.TabFragmentBinding;
import collections.ParamUtils;
import compat.ContextCompat;
import kotlin.Pair;
import tabs.TabItem;
import tabs.TabSelectedListener;

import java.util.Map;

public final class TabColorUpdater implements TabSelectedListener {
    public final int kind;

    public final Object target;

    public TabColorUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onTabSelected(TabItem tab) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Tab position (1-based) to its accent color
                Pair[] pairs = new Pair[6];
                Integer integer = 1;
                Integer integer1 = R.color.yf;
                pairs[0] = new Pair(integer, integer1);
                Integer integer2 = 2;
                Integer integer3 = R.color.yi;
                pairs[1] = new Pair(integer2, integer3);
                Integer integer4 = 3;
                Integer integer5 = R.color.yd;
                pairs[2] = new Pair(integer4, integer5);
                Integer integer6 = 4;
                Integer integer7 = R.color.yg;
                pairs[3] = new Pair(integer6, integer7);
                Integer integer8 = 5;
                Integer integer9 = R.color.yh;
                pairs[4] = new Pair(integer8, integer9);
                Integer integer10 = 6;
                Integer integer11 = R.color.ye;
                pairs[5] = new Pair(integer10, integer11);
                // The map is rebuilt on every selection; its keys run from 1 to 6.
                Map map = ParamUtils.mapOf(pairs);
                BaseTabFragment fragment = (BaseTabFragment) target;
                Context context = BaseTabFragment.bindingOf(fragment).tabLayout.getContext();
                // The selected position is zero-based, so 1 is added before the lookup: position 0
                // gives key 1 and R.color.yf, and position 5 gives key 6 and R.color.ye. Any
                // position outside 0 to 5 finds no key and falls back to R.color.cl.
                Integer colorRes = (Integer) map.get(((TabFragmentBinding) fragment.getBinding()).tabLayout.getSelectedTabPosition() + 1);
                int color = ContextCompat.getColor(context, colorRes != null ? colorRes.intValue() : R.color.cl);
                int[] colors = {color, ContextCompat.getColor(((TabFragmentBinding) fragment.getBinding()).tabLayout.getContext(), R.color.ca)};
                // Selected text gets the accent color and every other state gets R.color.ca; the
                // order matters because ColorStateList uses the first state set that matches.
                int[][] states = {{android.R.attr.state_selected}, {-android.R.attr.state_selected}};
                ColorStateList list = new ColorStateList(states, colors);
                ((TabFragmentBinding) fragment.getBinding()).tabLayout.setTabTextColors(list);
                ((TabFragmentBinding) fragment.getBinding()).tabLayout.setSelectedTabIndicatorColor(color);
                return;
            }
            default:
                ((ViewPager) target).setCurrentItem(tab.position);
                return;
        }
    }

    @Override
    public final void onTabUnselected() {
    }

    @Override
    public final void onTabReselected() {
    }
}
