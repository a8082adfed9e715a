package app.pager

import androidx.viewpager2.widget.ViewPager2

// ViewPager2's page callback, with the scroll-state change under the name its subclasses override.
open class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
    open fun onScrollStateChanged(state: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
        onScrollStateChanged(state)
    }
}
