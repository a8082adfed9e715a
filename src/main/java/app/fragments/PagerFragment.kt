/*
 * Hosts a tabbed pager whose adapter lives on the child fragment manager. It reads its state flow,
 * event flow and title from the activity-scoped view model, and logs an event with the title both
 * when items load and when an error state is shown.
 */
package app.fragments

import androidx.fragment.app.activityViewModels
import app.callbacks.BaseTabFragment
import app.flow.DataFlow
import app.flow.EventFlow
import strings.StringDecoder
import com.zalvifen.hubhub.R

/**
 * Tabbed screen backed by the activity's shared view model.
 */
class PagerFragment : BaseTabFragment() {

    /**
     * Scoped to the activity, so this screen and the list fragment share one view model and one
     * listState.
     */
    override val viewModel: ActionClickListener by activityViewModels()

    override fun getStateFlow(): DataFlow {
        return viewModel.listState
    }

    override fun createAdapter(): TabPagerAdapter {
        return TabPagerAdapter(childFragmentManager, lifecycle, 0)
    }

    override fun getEventFlow(): EventFlow {
        return viewModel.events
    }

    override fun getTitleRes(): Int {
        return R.string.ni
    }

    override fun onTabChanged() {

    }

    override fun onItemsLoaded() {
        viewModel.logEvent(StringDecoder.decode(""), viewModel.title)
    }

    override fun onErrorState() {
        viewModel.logEvent(StringDecoder.decode(""), viewModel.title)
    }

    override fun onSelectionChanged() {

    }
}
