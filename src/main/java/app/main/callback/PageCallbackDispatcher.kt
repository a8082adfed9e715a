/*
 * One ViewPager page-change callback whose behaviour is picked by kind, with listeners holding a
 * different object for each kind. It holds a PageLoader for 0, a list of PageChangeCallback for 1,
 * a BaseTabFragment for 2, and an AppMainPage otherwise. Kind 1 fans each event out to every
 * registered callback, while the other kinds react to page or scroll events on the screen they
 * hold. The no-argument constructor builds an empty fan-out list with capacity 3. If listeners
 * does not match its kind, the cast throws ClassCastException at the first handled event.
 */
package app.main.callback

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.loader.PageLoader as AdsManager
import app.loader.PageLoader
import app.binding.MainPageBinding as MainBinding
import app.binding.TabFragmentBinding as TabPageBinding
import app.callbacks.BaseTabFragment
import app.callbacks.SaveTabCoroutine
import app.common.util.UiUtils
import app.main.tasks.BannerAdLoader as BannerLoadTask
import app.main.tasks.MainPageCallback
import app.pager.PageChangeCallback
import strings.StringDecoder
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.main.AppMainPage
import kotlinx.coroutines.launch

class PageCallbackDispatcher(val listeners: Any, val kind: Int) : PageChangeCallback() {

    constructor() : this(java.util.ArrayList<PageChangeCallback>(3), 1)

    /**
     * Only kind 1 handles scroll offsets; every other kind ignores them.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            1 -> {  // dispatch to every registered callback
                try {
                    @Suppress("UNCHECKED_CAST")
                    val l = listeners as List<PageChangeCallback>
                    l.forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }
                } catch (e: java.util.ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            else -> Unit
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            // Kind 0 refreshes the PageLoader with false on every selection, whatever the
            // position.
            0 -> {
                (listeners as PageLoader).update(false)
            }
            1 -> { // dispatch to every registered callback
                try {
                    @Suppress("UNCHECKED_CAST")
                    val l = listeners as List<PageChangeCallback>
                    l.forEach { it.onPageSelected(position) }
                } catch (e: java.util.ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            3 -> { // main page: the bottom navigation follows the pager (one item per page, in order)
                val nav = (listeners as AppMainPage).viewBinding().bottomNav
                // Positions beyond the menu size are ignored, and the item is set only when it
                // differs from the current one. For example, with 4 menu items position 4 is
                // skipped, and position 2 selects the third item only if it is not already
                // selected.
                if (position < nav.menu.size() && nav.selectedItemId != nav.menu.getItem(position).itemId) {
                    nav.selectedItemId = nav.menu.getItem(position).itemId
                }
            }
            else -> Unit
        }
    }

    override fun onScrollStateChanged(state: Int) {
        when (kind) {
            0 -> {
                (listeners as PageLoader).update(false)
            }
            1 -> { // dispatch to every registered callback
                try {
                    @Suppress("UNCHECKED_CAST")
                    val l = listeners as List<PageChangeCallback>
                    l.forEach { it.onScrollStateChanged(state) }
                } catch (e: java.util.ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            2 -> { // true when every item of the current tab is selected
                val p = listeners as BaseTabFragment
                val tabAdapter = p.tabAdapter
                if (tabAdapter != null) {
                    // marked stays false when there is no fragment at the current pager item.
                    var marked = false
                    val t = tabAdapter.fragmentAt((p.getBinding() as TabPageBinding).viewPager.currentItem)
                    if (t != null) {
                        val db = t.listAdapter
                        // A non-zero selection is required, so an empty list never counts as fully
                        // selected. 0 of 0 gives false, while 5 of 5 gives true.
                        marked = (db.selectedCount() == db.items.size && db.selectedCount() != 0)
                    }
                    val owner = p.lifecycleScope
                    com.facebook.appevents.j_2.x(owner, null, SaveTabCoroutine(p, marked, null), 3)
                }
            }
            else -> { // main page: hide the banner area on the first page, show it elsewhere
                val p = listeners as AppMainPage
                // Scroll state 0 hides the container once and records that. Repeated 0 states do
                // nothing more until it is shown again.
                if (state == 0) {
                    if (p.isBannerShown) {
                        val b = (p.viewBinding() as MainBinding).adBanner.container
                        UiUtils.hide(b)
                        p.isBannerShown = false
                    }
                } else {
                    // One-time setup guarded by isAdSetupDone. It records the current visibility,
                    // sets the background and loading animation, marks the ad as requested and
                    // starts PageLoader.load with a MainPageCallback.
                    if (!p.isAdSetupDone) {
                        p.isAdSetupDone = true
                        p.isBannerShown = (p.viewBinding() as MainBinding).adBanner.container.visibility == View.VISIBLE
                        (p.viewBinding() as MainBinding).adBanner.container.setBackgroundResource(R.drawable.dg)
                        val lav = (p.viewBinding() as MainBinding).adBanner.loadingAnimation
                        lav.setAnimation(R.raw.d)
                        p.isAdRequested = true
                        AdsManager.load(p, StringDecoder.decode(""), MainPageCallback(p, 1))
                    }
                    // The banner task starts at most once, only once canLoadBanner is true, and is
                    // launched through launchWhenStarted.
                    if (p.canLoadBanner && !p.isBannerTaskStarted) {
                        p.isBannerTaskStarted = true
                        coroutines.AdResultHandler.lifecycleScope(p).launchWhenStarted(BannerLoadTask(p, null))
                    }
                    // After a request or a load the container is made visible unless it is already
                    // shown. For example, requested=true and shown=false makes it visible and sets
                    // shown.
                    val shouldShow = (p.isAdRequested || p.isAdLoaded) && !p.isBannerShown
                    if (shouldShow) {
                        (p.viewBinding() as MainBinding).adBanner.container.visibility = View.VISIBLE
                        p.isBannerShown = true
                    }
                }
            }
        }
    }
}
