/*
 * Hosts the language picker. The activity inflates its layout, styles the icon panel by the
 * alternate-style flag, has the view model load languages, hands it a DocumentItem from the
 * launching intent, logs an analytics event and starts two coroutines bound to its lifecycle.
 * Confirm clicks go through a ClickDispatcher with code 1.
 */
package com.zalvifen.hubhub.ui.app.language

import app.base.BaseActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalvifen.hubhub.R
import viewmodel.support.LoaderViewModel
import app.binding.LanguagePageBinding
import kotlinx.coroutines.launch
import app.core.holder.DocumentItem
import strings.StringDecoder
import s4.AppearanceConfig
import app.click.ClickDispatcher
import analytics.Analytics

class LanguagePage : BaseActivity<androidx.viewbinding.ViewBinding>() {

    val viewModel: LoaderViewModel by viewModels()

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        return LanguagePageBinding.inflate(layoutInflater)
    }


    override fun initData() {
    }

    override fun initObservers() {
        // binding is typed as the generic ViewBinding, so this cast holds only while createBinding
        // returns a LanguagePageBinding.
        val binding = binding as LanguagePageBinding
        binding.confirmButton.setOnClickListener(ClickDispatcher(this, 1))

    }

    override fun initActions() {

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch{
            actionsRoutine(this@LanguagePage)
        }

    }
    override fun initViews() {
        val iconPanel = (binding as LanguagePageBinding).iconPanel
        // The background and the animation read the same flag, so their styles stay paired.
        iconPanel.layout.setBackgroundResource(if (AppearanceConfig.useAlternateStyle()) R.drawable.de else R.drawable.df)
        iconPanel.animationView.setAnimation(if (AppearanceConfig.useAlternateStyle()) R.raw.b else R.raw.c)
        viewModel.loadLanguages()
        // getParcelableExtra returns null when the extra is missing, so repository may be null
        // here.
        viewModel.repository = intent.getParcelableExtra<DocumentItem>(StringDecoder.c(""))
        Analytics.trackEvent(StringDecoder.c(""))

        lifecycleScope.launch {
            languageRoutine(this@LanguagePage)
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * An empty override that never calls super, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
    }
}
