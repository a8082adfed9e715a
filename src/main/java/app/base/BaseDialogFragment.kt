/*
 * Base for view-binding dialogs. onCreate fixes the style and cancelability, and onCreateView
 * inflates the binding through createBinding. onViewCreated makes the dialog window draw edge to
 * edge, then calls initViews and initData. The lifecycle methods are final, so subclasses change
 * behaviour only through the open hooks.
 */
package app.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalvifen.hubhub.R
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Assigned in onCreateView, so it is unavailable before the view exists.
     */
    @get:JvmName("binding")
    lateinit var binding: T

    open fun isDialogCancelable(): Boolean {
        return true
    }

    open fun isDismissible(): Boolean = true

    abstract fun initViews()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun initData()

    fun getBinding(): T {
        return binding
    }

    /**
     * show(fragmentManager) routes through here, so overriding this also changes that call.
     */
    open fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "")
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String?) {
        show(fragmentManager, tag)
    }

    fun show(fragmentManager: FragmentManager) {
        showDialog(fragmentManager)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.h7)
        // The dialog is cancelable only when both hooks and the current DialogFragment flag are
        // true. Any false value stops back press and outside taps from dismissing it.
        setCancelable(isDialogCancelable() && isDismissible() && isCancelable())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This cast is unchecked, so createBinding must return a T.
        binding = createBinding(inflater, container) as T
        return getBinding().root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Skipped when there is no dialog window, for example when the fragment is embedded rather
        // than shown as a dialog.
        dialog?.window?.let { window ->

            // Let the dialog content draw behind the system bars
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Pads the decor view by the larger of the system bar and keyboard insets on each
            // side. For example, a 48px nav bar and a 300px keyboard give 300px bottom padding.
            // The insets are returned unconsumed.
            val insetsListener = OnApplyWindowInsetsListener { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView,
                insetsListener
            )


            window.setStatusBarColor(0)
        }

        initViews()
        initData()
    }
}
