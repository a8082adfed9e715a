/*
 * Hosts the file list: it inflates a panel binding and, when views are set up, attaches a
 * FileListFragment as a child fragment. The settings view model is scoped to the host activity,
 * and the other BaseFragment hooks are left empty.
 */
package app.files.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.binding.PanelBinding

class ActionMenuFragment : BaseFragment<PanelBinding>() {

    private val viewModel: SettingsViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PanelBinding.inflate(inflater, container)
    }

    override fun initViews() {
        val newFragment = FileListFragment()

        val fragmentTransaction = childFragmentManager.beginTransaction()
        // This add overload takes no container id, so the child's view is never put into this
        // panel's layout. The class name serves only as the fragment tag.
        fragmentTransaction.add(newFragment, FileListFragment::class.java.getName())
        fragmentTransaction.commit()
    }

    override fun initActions() {
    }

    override fun initObservers() {
    }

    override fun loadData() {
    }

    override fun initData() {
    }


}
