package app.fragment

import androidx.fragment.app.Fragment

/**
 * Attempting to set target fragment [targetFragment] with request code [requestCode] for fragment
 * [fragment].
 */
class SetTargetFragmentViolation(
        fragment: Fragment,
        targetFragment: Fragment,
        requestCode: Int
) : FragmentStateViolation(1, fragment, "Attempting to set target fragment $targetFragment with "
        + "request code $requestCode for fragment $fragment")
