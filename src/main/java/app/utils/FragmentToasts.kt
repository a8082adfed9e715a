/*
 * Shows a short toast with a string resource; requireContext throws when the fragment is not
 * attached.
 */
package app.utils

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(resId: Int) {
    Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
}
