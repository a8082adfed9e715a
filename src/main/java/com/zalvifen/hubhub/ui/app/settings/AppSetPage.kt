/*
 * Settings screen that fills a RecyclerView with an OptionListAdapter built from the view model's
 * current state. Item clicks go to SettingsActionHandler; the toolbar icon and the action text
 * share AppSetClickListener, with codes 0 and 1. The companion exposes a preference-backed boolean
 * and a property array, so other code can reach the preference by index.
 */
package com.zalvifen.hubhub.ui.app.settings

import android.view.View
import app.base.BaseActivity
import androidx.activity.viewModels
import com.zalvifen.hubhub.R
import app.binding.RatingDialogFragment
import app.settings.actions.AppSetClickListener
import app.settings.actions.SettingsActionHandler
import app.settings.actions.SettingsViewModel
import x7.OptionListAdapter
import strings.StringDecoder
import androidx.lifecycle.ViewModelLazy
import app.fileops.PrefStore
import kotlin.reflect.KProperty

class AppSetPage : BaseActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Exposing the lazy itself means callers read .value, which creates the view model on first
     * access; the cast assumes viewModels returns a ViewModelLazy.
     */
    @JvmField
    val viewModel: ViewModelLazy<SettingsViewModel> = viewModels<SettingsViewModel>() as ViewModelLazy<SettingsViewModel>

    private var adapter: OptionListAdapter? = null

    @JvmField
    var counter = 0

    companion object {
        // The toggle row's preference (SettingsActionHandler reads it as propertyRefs[0]).
        var nightMode: Boolean by PrefStore(StringDecoder.decode(""), false)

        /**
         * Readers index into this array, so inserting an entry before nightMode would shift what
         * index 0 refers to.
         */
        @JvmField
        val propertyRefs: Array<KProperty<*>> = arrayOf(this::nightMode)

        /**
         * Throws ClassCastException if the store's stored value is not a Boolean.
         */
        @JvmStatic
        fun readBoolean(store: PrefStore<*>): Boolean = store.loadValue() as Boolean
    }


    override fun createBinding(): androidx.viewbinding.ViewBinding {
        return RatingDialogFragment.inflate(layoutInflater)
    }


    override fun initData() {
        // The state is cast to a nullable List, so a null state reaches the adapter as null rather
        // than failing here.
        val listAdapter = OptionListAdapter(viewModel.value.state.value as List<*>?, 3)
        listAdapter.onItemClick = SettingsActionHandler(this, 0)
        adapter = listAdapter
        (binding as RatingDialogFragment).recyclerView.adapter = adapter
    }

    override fun initObservers() {
        (binding as RatingDialogFragment).toolbar.apply {
            iconSecond.visibility = View.VISIBLE
            iconSecond.setImageResource(R.drawable.p0)
            // The same listener class handles both controls and uses the integer, 0 here and 1 for
            // the action text, to tell them apart.
            iconSecond.setOnClickListener(AppSetClickListener(this@AppSetPage, 0))
            titleText.setTextAppearance(this@AppSetPage, R.style.h9)
            titleText.setText(R.string.mh)
        }

        (binding as RatingDialogFragment).actionText.setOnClickListener(
            AppSetClickListener(
                this@AppSetPage,
                1
            )
        )
    }

    override fun initActions() {

    }

    /**
     * initObservers also sets the toolbar title, so whichever of the two runs last decides the
     * text shown.
     */
    override fun initViews() {
        (binding as RatingDialogFragment).toolbar.titleText.setText(
            getString(
                R.string.nk,
            )
        )

        (binding as RatingDialogFragment).actionText.setText(
            getString(
                R.string.o9,
                StringDecoder.c("")
            )
        )
    }


}
