/*
 * Tab host bound to the same activity-scoped DocumentViewModel as DocumentListFragment. It logs an
 * event with the view model title on load and on error, and ignores tab and selection changes.
 */
package app.list

import androidx.fragment.app.activityViewModels
import app.callbacks.BaseTabFragment
import app.fragments.TabsPagerAdapter
import com.zalvifen.hubhub.R
import strings.StringDecoder

class DocumentTabsFragment : BaseTabFragment() {

    override val viewModel: DocumentViewModel by activityViewModels()

    override fun getStateFlow() = viewModel.itemsState
    override fun getEventFlow() = viewModel.events
    override fun getTitleRes() = R.string.nl

    /**
     * The child fragment manager and this fragment's lifecycle keep the pages nested inside it.
     */
    override fun createAdapter() = TabsPagerAdapter(childFragmentManager, lifecycle, 2)

    override fun onItemsLoaded() {
        viewModel.logEvent(StringDecoder.decode(""), viewModel.title)
    }

    override fun onTabChanged() {
    }

    override fun onErrorState() {
        viewModel.logEvent(StringDecoder.decode(""), viewModel.title)
    }

    override fun onSelectionChanged() {

    }
}
