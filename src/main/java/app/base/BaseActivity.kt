/*
 * Gives every activity one fixed start-up sequence. attachBaseContext passes the incoming context
 * through LanguageRepository.wrapContext. onCreate then styles the status bar, inflates the view
 * binding and calls the four init hooks in order. Both entry points are final, so subclasses
 * supply only createBinding and the hooks. Back presses go first to enabled callbacks on the back
 * dispatcher, where BaseFragment registers its own.
 */
package app.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat
import language.LanguageRepository
import strings.StringDecoder
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    companion object {
        init {
            StringDecoder.decode("")
        }
    }

    /**
     * Assigned once in onCreate. Because it is lateinit, reading binding or getBinding before then
     * throws.
     */
    private lateinit var bindingRef: T

    val binding: T
        @JvmName("binding") get() = bindingRef

    var attachedContext: Context? = null
    abstract fun initViews();
    abstract fun createBinding(): T
    abstract fun initData();
    abstract fun initObservers();
    abstract fun initActions();


    /**
     * True for any orientation other than ORIENTATION_PORTRAIT (1), so an undefined orientation
     * (0) also counts as landscape.
     */
    val isLandscape: Boolean
        get() = 1 != resources.configuration.orientation

    fun getBinding(): T {
        return bindingRef
    }

    /**
     * The default of 0 is a fully transparent colour; override it to tint the status bar.
     */
    open fun getStatusBarColor(): Int {
        return 0
    }

    final override fun attachBaseContext(newBase: Context) {
        // Keeps the unwrapped context, while the activity itself runs on the wrapped one.
        attachedContext = newBase
        super.attachBaseContext(LanguageRepository.wrapContext(newBase, null))
    }

    override fun onBackPressed() {
        val dispatcher = getBackDispatcher()
        // When any callback is enabled it takes the press, and the default handling is skipped.
        if (dispatcher.hasEnabledCallbacks) {
            dispatcher.dispatchBack()
        } else {
            super.onBackPressed()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("DEPRECATION")
        val systemUiVisibility = getWindow().decorView.systemUiVisibility
        getWindow().setStatusBarColor(getStatusBarColor())
        val window = getWindow()
        val view = getWindow().decorView
        // Only MODE_NIGHT_YES (2) turns the light appearance off; follow-system and other modes
        // keep it on even when the system is dark.
        val insetsController = WindowInsetsControllerCompat(window, view)
        // Light status bar appearance unless night mode is switched on
        insetsController.setAppearanceLightStatusBars(
            !(AppCompatDelegate.getDefaultNightMode() == 2)
        )
        // The binding is created before setContentView and before the hooks, so every hook can use
        // it.
        bindingRef = createBinding()
        setContentView(getBinding().root)
        initViews()
        initData()
        initObservers()
        initActions()
    }

}
