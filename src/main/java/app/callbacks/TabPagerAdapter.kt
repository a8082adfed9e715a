/*
 * Supplies one ViewPager2 page per entry of MimeTypes.CATEGORIES and finds already-created pages
 * through the fragment manager.
 */
package app.callbacks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.holder.MimeTypes

abstract class TabPagerAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val pageIds = MimeTypes.CATEGORIES

    final override fun getItemCount(): Int {
        return pageIds.size
    }

    /**
     * FragmentStateAdapter tags each page "f" plus its item id, which is the position unless
     * getItemId is overridden. A page that has not been created yet, or is not a BaseListFragment,
     * gives null.
     */
    fun getFragmentAt(i: Int): BaseListFragment? {
        return try {
            val frag : Fragment? = fragmentManager.findFragmentByTag("f$i")
            frag as BaseListFragment
        } catch (_: Exception) {
            null
        }
    }

    fun fragmentAt(i: Int): BaseListFragment? = getFragmentAt(i)
}
