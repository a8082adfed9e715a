/*
 * Builds the settings list from the view model's state and sends every tap to the settings page.
 */
package fourthpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.RatingDialogFragment
import app.settings.actions.SettingsViewModel
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.app.settings.AppSetPage
import coroutines.AdResultHandler
import x7.OptionListAdapter

// The main page's settings page: the settings rows; a tap opens the settings page, where each row acts.
class FourthPageFragment : Fragment() {

    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RatingDialogFragment.inflate(inflater)
        binding.toolbar.titleText.setText(R.string.mh)
        // The state's value is read once here; this method collects no later values, and a null
        // value is passed on as it is.
        val adapter = OptionListAdapter(viewModel.state.value as List<*>?, 3)
        // Every row opens the same settings page; the row and position arguments are not used.
        adapter.onItemClick = { _, _ ->
            AdResultHandler.launch(AdResultHandler.intentFor(AppSetPage::class.java), requireActivity(), false)
        }
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
