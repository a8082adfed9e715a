package app.fragment

import androidx.fragment.app.Fragment

/**
 * Attempting to get target request code from fragment [fragment].
 *
 * Attempting to get target fragment from fragment [fragment].
 */
class TargetFragmentViolation(fragment: Fragment, operation: Int) :
        FragmentStateViolation(
                1, fragment, if (operation != 1) ("Attempting to get target request code from fragment $fragment")
        else "Attempting to get target fragment from fragment $fragment")
