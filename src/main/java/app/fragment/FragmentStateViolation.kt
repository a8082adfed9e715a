package app.fragment

import androidx.fragment.app.Fragment

/**
 * Base class for all fragment state violation.
 */
abstract class FragmentStateViolation(
        // accepted from subclasses but not used
        kind: Int,
        fragment: Fragment,
        message: String
) : FragmentViolation(fragment, message)
