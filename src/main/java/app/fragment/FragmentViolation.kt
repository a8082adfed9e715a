package app.fragment

import androidx.fragment.app.Fragment

/**
 * Base class for all wrong fragment behavior.
 */
abstract class FragmentViolation(
        val fragment: Fragment,
        message: String
) : RuntimeException(message)
