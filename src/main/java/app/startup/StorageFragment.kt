package app.startup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.main.tasks.MainLoadViewModel

// The storage-access screen at start; its result goes to the main model.
class StorageFragment : Fragment() {
    val viewModel: MainLoadViewModel by activityViewModels()
}
