/*
 * Narrows TabLayout's three tab callbacks. The defaults pass only the selected position, wrapped
 * in a TabItem, and drop the Tab for unselect and reselect, so implementers write only the simpler
 * methods.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

// A TabLayout listener that receives the selected tab's position
public interface TabSelectedListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(TabItem tab);

    void onTabUnselected();

    void onTabReselected();

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new TabItem(tab.getPosition()));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected();
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected();
    }
}
