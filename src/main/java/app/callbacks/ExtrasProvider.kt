/*
 * Supplies CreationExtras to createViewModelLazy for activity-scoped view models, taking them from
 * the host activity. requireActivity throws if the fragment is detached.
 */
package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Every variant returns the activity's default creation extras
class ExtrasProvider (val fragment: Fragment, val variant : Int) : () -> CreationExtras {


    override operator fun invoke(): CreationExtras {
        return defaultViewModelCreationExtras()
    }

    fun defaultViewModelCreationExtras(): CreationExtras {
        val extras = fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }

}
