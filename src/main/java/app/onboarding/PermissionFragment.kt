package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.main.tasks.MainLoadViewModel

// The storage-permission request screen; its result goes to the main model.
class PermissionFragment : Fragment() {
    val viewModel: MainLoadViewModel by activityViewModels()
}
