package navigation

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.zalvifen.hubhub.ui.main.AppMainPage

// Kind 5: the main page's bottom navigation; an item's place in the menu is the pager page it shows.
class ItemSelectedListener(val page: AppMainPage, val kind: Int) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = page.binding.bottomNav.menu
        for (index in 0 until menu.size()) {
            if (menu.getItem(index).itemId == item.itemId) {
                page.viewModel.pageState.value = index
                return true
            }
        }
        return false
    }
}
