package app.list

import androidx.fragment.app.activityViewModels
import app.callbacks.BaseTabFragment
import app.fragments.TabsPagerAdapter
import com.zalvifen.hubhub.R
import strings.StringDecoder

class DocumentTabsFragment : BaseTabFragment() {

    val viewModel: DocumentViewModel by activityViewModels()

    override val stateFlow get() = viewModel.itemsState
    override val eventFlow get() = viewModel.events
    override val titleRes get() = R.string.nl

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
