/*
 * The main screen: a bottom navigation bar over a ViewPager2 with swiping turned off, where the
 * view model moves the pager through its selectedTab flow. initActions hands the view model a weak
 * reference to the page and launches each loader in its own coroutine, so one that suspends does
 * not hold up the rest. A single page-change dispatcher is registered in initViews and
 * unregistered in onDestroy. The public flags, all starting false, are plain fields that code
 * outside the class can read and set.
 */
package com.zalvifen.hubhub.ui.main

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.BackPressCallback
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.zalvifen.hubhub.R
import app.binding.MainPageBinding as MainBinding
import kotlinx.coroutines.launch
import app.loader.PageLoader
import main.MainLoadCallback
import app.main.tasks.MainLoadViewModel
import app.main.tasks.MainPageClickListener
import app.main.tasks.MainPagerAdapter
import navigation.ItemSelectedListener
import app.main.callback.PageCallbackDispatcher
import app.main.tasks.MainPageCallback
import strings.StringDecoder
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class AppMainPage : BaseActivity<MainBinding>() {

    companion object {
        private val KEY = StringDecoder.decode("")

        @JvmField
        val PAGE_TABS: Array<KProperty<*>> = arrayOf()

        @JvmStatic
        fun getBinding(page: AppMainPage): MainBinding = page.binding

        @JvmStatic
        fun bindingOf(page: AppMainPage): MainBinding = page.binding
    }

    private var isLoaded = false
    @JvmField var isPaused = false
    private var isReady = false
    @JvmField var isVisible = false
    @JvmField var isTabSelected = false
    @JvmField var isBannerShown = false
    @JvmField var isAdSetupDone = false
    @JvmField var isAdRequested = false
    @JvmField var isAdLoaded = false
    @JvmField var canLoadBanner = false
    @JvmField var isBannerTaskStarted = false

    fun viewBinding(): MainBinding = binding

    fun u(): FragmentManager = supportFragmentManager

    val viewModel: MainLoadViewModel by viewModels()

    @JvmField var isFirstLaunch = true

    /**
     * This same instance must go to both register and unregister, or the pager keeps the callback
     * after the page is destroyed.
     */
    private val pageChangeCallback = PageCallbackDispatcher(this, 3)

    override fun getStatusBarColor() = ContextCompat.getColor(this@AppMainPage, R.color.am)

    override fun createBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.bottomNav.run {
            // A null tint list lets the menu icons show their own colors instead of one tint.
            itemIconTintList = null
            setOnItemSelectedListener(ItemSelectedListener(this@AppMainPage, 5))
        }
    }

    override fun initObservers() {
        binding.cards.firstCard.setOnClickListener(MainPageClickListener(this, 0))
        binding.cards.secondCard.setOnClickListener(MainPageClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun initActions() {
        // A weak reference keeps the view model from holding the activity alive after it is gone.
        viewModel.host = WeakReference(this)
        lifecycleScope.launch { viewModel.loadTabs() }
        lifecycleScope.launch { viewModel.loadFilters() }
        lifecycleScope.launch { viewModel.loadSections() }
        lifecycleScope.launch {
            // Jumps straight to the tab without a smooth scroll.
            viewModel.selectedTab.collect { binding.viewPager.setCurrentItem(it, false) }
        }
        lifecycleScope.launch { viewModel.fetchConfig() }
        lifecycleScope.launch { viewModel.fetchRemoteConfig() }
        lifecycleScope.launch { viewModel.loadBanner() }
        lifecycleScope.launch { viewModel.syncBottomNav() }
    }

    override fun initViews() {
        // Handle on back pressed
        onBackPressedDispatcher.addCallback(BackPressCallback(this))

        val adapter = MainPagerAdapter(this)
        binding.viewPager.run {
            isUserInputEnabled = false
            // Keeps two pages on each side of the current one created.
            offscreenPageLimit = 2
            this.adapter = adapter
            registerOnPageChangeCallback(pageChangeCallback)
        }

        PageLoader.load(
            this,
            StringDecoder.decode(""),
            MainLoadCallback(this, 0),
            hashMapOf(StringDecoder.decode("") to StringDecoder.decode(""))
        )
        PageLoader.load(this, StringDecoder.decode(""), MainPageCallback(this, 0))
    }
}
