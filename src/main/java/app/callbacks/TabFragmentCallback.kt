/*
 * One object serves the tab screen as both its activity-result callback and its TabLayoutMediator
 * title strategy.
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.core.holder.App
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// The tab screen's scan result (handed to ActivityResultHandler) and its tab titles, one per category
class TabFragmentCallback(val fragment: BaseTabFragment) : ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(result: ActivityResult) {
        // A fresh handler is built for each result, so no state carries between results.
        ActivityResultHandler(fragment).onActivityResult(result)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = fragment.pagerAdapter
        // With no adapter or page ids, the position itself is used as the category, so position 2
        // gives typeName(2).
        tab.text = App.typeName(adapter?.pageIds?.get(position) ?: position)
    }
}
