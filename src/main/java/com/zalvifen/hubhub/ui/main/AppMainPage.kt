package com.zalvifen.hubhub.ui.main

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.q0_2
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

class AppMainPage : BaseActivity<MainBinding>() {

    companion object {
        private val KEY = StringDecoder.decode("")
    }

    private var isLoaded = false
    private var isPaused = false
    private var isReady = false
    private var isVisible = false
    private var isTabSelected = false

    val viewModel: MainLoadViewModel by viewModels()

    private var isFirstLaunch = true

    private val pageChangeCallback = PageCallbackDispatcher(this, 3)

    override fun getStatusBarColor() = ContextCompat.getColor(this@AppMainPage, R.color.am)

    override fun createBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.bottomNav.run {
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
        lifecycleScope.launch { viewModel.loadTabs() }
        lifecycleScope.launch { viewModel.loadFilters() }
        lifecycleScope.launch { viewModel.loadSections() }
        lifecycleScope.launch {
            viewModel.selectedTab.collect { binding.viewPager.setCurrentItem(it, false) }
        }
        lifecycleScope.launch { viewModel.fetchConfig() }
        lifecycleScope.launch { viewModel.fetchRemoteConfig() }
        lifecycleScope.launch { viewModel.loadBanner() }
    }

    override fun initViews() {
        // Handle on back pressed
        onBackPressedDispatcher.addCallback(q0_2(this))

        val adapter = MainPagerAdapter(this)
        binding.viewPager.run {
            isUserInputEnabled = false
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
        PageLoader.load(this, StringDecoder.decode(""), MainPageCallback())
    }
}
