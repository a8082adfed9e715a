package app.fragment

import androidx.fragment.app.Fragment

/**
 * Attempting to get or set retain instance for fragment [fragment].
 */
class RetainInstanceViolation(fragment: Fragment, operation: Int) :
        FragmentStateViolation(
                0, fragment, if (operation != 1) "Attempting to get retain instance for fragment $fragment"
        else "Attempting to set retain instance for fragment $fragment")
