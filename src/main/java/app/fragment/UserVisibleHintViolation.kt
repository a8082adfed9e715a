package app.fragment

import androidx.fragment.app.Fragment

/**
 * Attempting to set user visible hint to [isVisibleToUser] for fragment [fragment].
 */
class UserVisibleHintViolation(fragment: Fragment, isVisibleToUser: Boolean) :
        FragmentViolation(fragment, "Attempting to set user visible hint to $isVisibleToUser " +
                "for fragment $fragment")
