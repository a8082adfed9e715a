package app.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.x0_2
import app.dialogs.AnimatedLoadingDialog
import com.zalvifen.hubhub.R
import insets.DecorFitsApi16
import insets.DecorFitsApi30
import insets.ViewInsetsApi21
import listeners.InsetsListener
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private lateinit var binding: ViewBinding

    open fun isDialogCancelable(): Boolean {
        return this !is AnimatedLoadingDialog
    }

    abstract fun initViews()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun initData()

    fun getBinding(): ViewBinding {
        return binding
    }

    open fun showDialog(fragmentManager: x0_2) {
        show(fragmentManager, "")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.h7)
        setCancelable(isDialogCancelable())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return getBinding().root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        dialog?.window?.let { window ->

            // Let the dialog content draw behind the system bars
            if (Build.VERSION.SDK_INT >= 30) {
                DecorFitsApi30.setDecorFitsSystemWindows(window, false)
            } else {
                DecorFitsApi16.setDecorFitsSystemWindows(window, false)
            }

            val insetsListener = InsetsListener(1)
            ViewInsetsApi21.setOnApplyWindowInsetsListener(
                window.decorView,
                insetsListener
            )


            window.setStatusBarColor(0)
        }

        initViews()
        initData()
    }
}
