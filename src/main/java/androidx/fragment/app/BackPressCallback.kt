package androidx.fragment.app

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import app.base.BaseFragment
import kotlinx.coroutines.flow.MutableStateFlow

// Back handling: kind 0 the main page (enabled), 1 a BaseFragment, 2 RecyclePage's selection mode (enabled by their owners)
class BackPressCallback @JvmOverloads constructor(val owner: Any, val kind: Int = 0) : OnBackPressedCallback(kind == 0) {

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> (owner as Activity).finish()
            1 -> (owner as BaseFragment<*>).closeParentActivity()
            // RecyclePage's viewModel.selectionMode, looked up by name so this class doesn't depend on that page
            else -> owner.javaClass.getMethod("getViewModel").invoke(owner).let { vm ->
                @Suppress("UNCHECKED_CAST") (vm.javaClass.getMethod("getSelectionMode").invoke(vm) as MutableStateFlow<Boolean>).value = false
            }
        }
    }
}
