package app.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import compat.CompatActivity
import compat.CompatDelegate
import insets.InsetsControllerApi20
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import keyboard.KeyboardController
import language.LanguageRepository
import strings.StringDecoder
import support.AppContext
import androidx.viewbinding.ViewBinding

abstract class BaseActivity : CompatActivity() {

    companion object {
        init {
            StringDecoder.decode("")
        }
    }

    private lateinit var binding: ViewBinding

    var attachedContext: Context? = null
    abstract fun initViews();
    abstract fun createBinding(): ViewBinding
    abstract fun initData();
    abstract fun initObservers();
    abstract fun initActions();


    val isLandscape: Boolean
        get() = 1 != resources.configuration.orientation

    fun getBinding(): ViewBinding {
        return binding
    }

    open fun getStatusBarColor(): Int {
        return 0
    }

    final override fun attachBaseContext(newBase: Context) {
        attachedContext = newBase
        super.attachBaseContext(LanguageRepository.wrapContext(newBase, null))
    }

    override fun onBackPressed() {
        val dispatcher = getBackDispatcher()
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
        val keyboardController = KeyboardController(view)
        val sdkInt = Build.VERSION.SDK_INT
        val insetsController: AppContext = if (sdkInt >= 30) {
            InsetsControllerApi30(window, keyboardController)
        } else if (sdkInt >= 26) {
            InsetsControllerApi26(window, keyboardController)
        } else {
            InsetsControllerApi20(window, keyboardController)
        }
        // Light status bar appearance unless night mode is switched on
        insetsController.setLightStatusBars(
            !(CompatDelegate.defaultNightMode == 2)
        )
        binding = createBinding()
        setContentView(getBinding().root)
        initViews()
        initData()
        initObservers()
        initActions()
    }

}
