/*
 * Builds a file-list screen: it inflates and binds its layout by hand, fills two RecyclerViews
 * from the activity-scoped FileListViewModel, and wires toolbar, button and search-bar clicks to
 * small handler objects. Setup is split across the overridden hooks. createBinding must succeed
 * first, because every other hook reads binding. initViews registers the permission checker and
 * the intent-sender launcher, then picks between first-run dialogs and a once-a-day startup job
 * using stored preferences. onResume can post a delayed step, and showPopup builds a one-item menu
 * anchored on the main list.
 */
package app.files.ui

import android.os.Build
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import adapters.FileAdapter

import analytics.logEvent

import app.base.BaseFragment

import bf.f0_2

import com.zalvifen.hubhub.R

import app.binding.FileListBinding as FragmentFileListBinding
import app.binding.SearchBarBinding
import app.binding.ToolbarBinding

import app.dialogs.ActionDialog as IntroDialog
import app.dialogs.SimpleButtonsFragment as PermissionDialog

import app.main.tasks.MainLoadViewModel as MainViewModel

import permission.PermissionChecker

import popup.PopupBuilder

import popupitems.SpaceItem
import app.ui.item.TextItem

import popupmenu.MenuPopup
import popupmenu.PopupBuilderException
import popupmenu.PopupConfig

import prefs.PreferenceDelegate

import utils.dpToPx
import utils.visible

class FileListFragment : BaseFragment<FragmentFileListBinding>() {

    companion object {
        @JvmField val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf()
    }

    /**
     * Reinterprets permissionLauncher with the intent-sender request type. Read it only after
     * initViews has assigned permissionLauncher, because casting the still-null value to this
     * non-null type throws.
     */
    @Suppress("UNCHECKED_CAST")
    val scanLauncher: ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>
        get() = permissionLauncher as ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>

    /**
     * Both view models are scoped to the host activity, so other fragments of the same activity
     * share these instances and their state.
     */
    val listViewModel by activityViewModels<FileListViewModel>()
    val profileViewModel by activityViewModels<MainViewModel>()

    /**
     * Adapter for binding.mainList; its items and click handler are attached in initData, not
     * here.
     */
    @JvmField val fileAdapter = FileAdapter(0)

    /**
     * Holds the popup most recently built by showPopup and stays null until showPopup gets past
     * build().
     */
    @JvmField var popupWindow: MenuPopup? = null
    @JvmField val permissionChecker = PermissionChecker()
    /**
     * Assigned in initViews with the StartIntentSenderForResult contract; scanLauncher reads it
     * through a cast.
     */
    var permissionLauncher: ActivityResultLauncher<*>? = null

    /**
     * Sets up the toolbar and result launchers, then uses stored flags to decide between first-run
     * dialogs and a startup job that runs at most once per day.
     */
    override fun initViews() {
        binding.toolbar.title.setText(R.string.a5)
        binding.toolbar.title.visible()
        binding.toolbar.actionIcon.run {
            setImageResource(R.drawable.p4)
            setOnClickListener(ClickHandler(this@FileListFragment, 1))
            visible()
        }
        // Registration here and on the next line has to happen while the fragment is being
        // created, because the Activity Result API rejects registration once the fragment has
        // reached STARTED.
        permissionChecker.register(this, MenuActionHandler(this, 0))
        permissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), f0_2(this, 6))
        // Delegated locals read the preference when accessed; the default of true means a fresh
        // install with nothing stored takes the first-run branch.
        val isFirstAskNotif by PreferenceDelegate(strings.StringDecoder.c(""), true)
        if (isFirstAskNotif) {
            // API 33 is Android 13, so the intro dialog appears only on older releases.
            if (Build.VERSION.SDK_INT < 33) {
                IntroDialog().showDialog(childFragmentManager)
            }
            // The permission dialog appears only while the permission is missing, and its confirm
            // action is a DeferredAction holding both this fragment and the dialog.
            if (!PermissionChecker.hasPermission(requireActivity())) {
                PermissionDialog().also {
                    it.onConfirm = app.callbacks.DeferredAction(6, this, it)
                }.showDialog(childFragmentManager)
            }
            // Assigning through the delegate writes the preference, so the two flags below are
            // stored as false during the first-run branch.
            var isFirstOpen by PreferenceDelegate(strings.StringDecoder.c(""), true)
            isFirstOpen = false
            var isShowBannerAds by PreferenceDelegate(strings.StringDecoder.c(""), true)
            isShowBannerAds = false
        } else {
            // Default 0L is the epoch instant, which DateUtils.isToday never treats as today, so
            // with no stored time the job is launched.
            val localTimeLastAskNotif by PreferenceDelegate(strings.StringDecoder.c(""), 0L)
            if (!DateUtils.isToday(localTimeLastAskNotif)) {
                // launchWhenStarted suspends the job whenever the lifecycle drops below STARTED
                // and resumes it when it returns.
                lifecycleScope.launchWhenStarted(ShowStartupDialogJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }

    // Binds the inflated layout by hand and reports the id of the first missing view
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Inflates with attachToRoot false, because the fragment attaches the returned root
        // itself.
        val view: View = layoutInflater.inflate(R.layout.fi, group, false)
        // id always holds the view being looked up, so a fall-through reports the first missing
        // one. For example, if R.id.co exists but R.id.ej does not, id is R.id.ej when the throw
        // at the end runs.
        var id = R.id.co
        val button = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.co) as AppCompatButton?
        if (button != null) {
            id = R.id.ej
            val layout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ej) as ConstraintLayout?
            if (layout != null) {
                id = R.id.hs
                val frame = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hs) as FrameLayout?
                if (frame != null) {
                    id = R.id.jj
                    // This image view is only checked for presence and is not passed to the
                    // binding.
                    if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.jj) as AppCompatImageView?) != null) {
                        id = R.id.n6
                        val searchView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.n6)
                        if (searchView != null) {
                            // Children of the search bar are looked up inside searchView, so they
                            // get their own id tracker, resolved with searchView's resources.
                            var searchId = R.id.gz
                            val editText = androidx.viewbinding.ViewBindings.findChildViewById(searchView, R.id.gz) as AppCompatEditText?
                            if (editText != null) {
                                searchId = R.id.ip
                                val firstIcon = androidx.viewbinding.ViewBindings.findChildViewById(searchView, R.id.ip) as AppCompatImageView?
                                if (firstIcon != null) {
                                    searchId = R.id.ju
                                    val secondIcon = androidx.viewbinding.ViewBindings.findChildViewById(searchView, R.id.ju) as AppCompatImageView?
                                    if (secondIcon != null) {
                                        searchId = R.id.nm
                                        val container = androidx.viewbinding.ViewBindings.findChildViewById(searchView, R.id.nm) as LinearLayout?
                                        if (container != null) {
                                            // The search bar binding is created only after all
                                            // four of its children are found; its root is cast to
                                            // ConstraintLayout.
                                            val searchBar = SearchBarBinding(
                                                searchView as ConstraintLayout,
                                                editText,
                                                firstIcon,
                                                secondIcon,
                                                container
                                            )
                                            id = R.id.n8
                                            val toolbarView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.n8)
                                            if (toolbarView != null) {
                                                val toolbar = ToolbarBinding.bind(toolbarView)
                                                id = R.id.s0
                                                val mainList = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.s0) as RecyclerView?
                                                if (mainList != null) {
                                                    id = R.id.s7
                                                    val subList = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.s7) as RecyclerView?
                                                    if (subList != null) {
                                                        id = R.id.w8
                                                        // These two text views are required to exist but are
                                                        // not stored in the binding.
                                                        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.w8) as AppCompatTextView?) != null) {
                                                            id = R.id.wt
                                                            if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wt) as AppCompatTextView?) != null) {
                                                                return FragmentFileListBinding(
                                                                    view as ConstraintLayout,
                                                                    button,
                                                                    layout,
                                                                    frame,
                                                                    searchBar,
                                                                    toolbar,
                                                                    mainList,
                                                                    subList
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when the toolbar, either list or one of the
                                            // two text views is missing; the message appends that
                                            // view's resource name.
                                            val resourceName = view.resources.getResourceName(id)
                                            throw NullPointerException(strings.StringDecoder.c("") + resourceName)
                                        }
                                    }
                                }
                            }
                            // Reached when any child of the search bar is missing.
                            val resourceName = searchView.resources.getResourceName(searchId)
                            throw NullPointerException(strings.StringDecoder.c("") + resourceName)
                        }
                    }
                }
            }
        }
        // Reached when a view checked before the search bar is missing, including the search bar
        // itself.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(strings.StringDecoder.c("") + resourceName)
    }

    override fun initData() {
        binding.let {
            val viewModel = listViewModel
            // The main adapter gets the view model's items and a click handler before it is
            // attached to the list.
            fileAdapter.setItems(viewModel.items)
            fileAdapter.setOnItemClick(MenuActionHandler(this, 1))
            it.mainList.adapter = fileAdapter
        }
        // The secondary list gets a new adapter built from extraItems' current value; this method
        // does not observe later changes.
        binding.subList.adapter = FileAdapter(listViewModel.extraItems.value, 1).apply {
            setOnItemClick(MenuActionHandler(this@FileListFragment, 2))
        }
    }

    override fun initObservers() {
        // Despite the hook's name, only click listeners are set here: one on the action button and
        // a debounced one on the search container.
        binding.actionButton.setOnClickListener(ClickHandler(this, 0))
        (binding.searchBar.searchContainer as LinearLayout).setOnClickListener(DebouncedClickListener(this))
    }

    override fun loadData() {
        // Logs one analytics event each time this hook runs.
        logEvent(strings.StringDecoder.c(""))
    }

    /**
     * Hands three jobs to the same helper, each paired with lifecycleScope, so their work is tied
     * to the fragment's lifecycle.
     */
    override fun initActions() {
        com.facebook.appevents.j_2.x(lifecycleScope, null, LoadSettingsJob(this, null), 3)
        com.facebook.appevents.j_2.x(lifecycleScope, null, CollectPrimaryStateJob(this, null), 3)
        com.facebook.appevents.j_2.x(lifecycleScope, null, CollectSecondaryStateJob(this, null), 3)
    }

    /**
     * Builds a new popup on every call, anchored on the main list, and passes isCollect to the
     * dismiss listener. Each isCreated check guards a config change, because the builder refuses
     * changes after it is built.
     */
    fun showPopup(isCollect: Boolean) {
        try {
            val builder = PopupBuilder()
            val recycler = binding.mainList
            if (builder.isCreated) {
                throw PopupBuilderException("Already created. rebuild a new one.")
            }
            val config = builder.config as PopupConfig
            config.anchorView = recycler
            if (builder.isCreated) {
                throw PopupBuilderException("Already created. rebuild a new one.")
            }
            config.duration = 150
            config.showShadow = false
            // The dpToPx result is truncated with toInt and then negated; for example, 32.0f
            // becomes -32, shifting the popup up and left relative to the anchor.
            val offsetX = -dpToPx(16.0f).toInt()
            if (builder.isCreated) {
                throw PopupBuilderException("Already created. rebuild a new one.")
            }
            if (offsetX < 0) {
                config.offsetX = 0
            }
            config.offsetX = offsetX
            val offsetY = -dpToPx(16.0f).toInt()
            if (builder.isCreated) {
                throw PopupBuilderException("Already created. rebuild a new one.")
            }
            if (offsetY < 0) {
                config.offsetY = 0
            }
            config.offsetY = offsetY
            // Horizontal padding is asymmetric, 19 dp on the left and 18 dp on the right, and the
            // top padding is set to zero below.
            val paddingLeft = dpToPx(19.0f).toInt()
            if (builder.isCreated) {
                throw PopupBuilderException("Already created. rebuild a new one.")
            }
            if (paddingLeft < 0) {
                config.paddingLeft = 0
            }
            config.paddingLeft = paddingLeft
            val paddingRight = dpToPx(18.0f).toInt()
            if (builder.isCreated) {
                throw PopupBuilderException("Already created. rebuild a new one.")
            }
            if (paddingRight < 0) {
                config.paddingRight = 0
            }
            config.paddingRight = paddingRight
            if (builder.isCreated) {
                throw PopupBuilderException("Already created. rebuild a new one.")
            }
            config.paddingTop = 0
            if (builder.isCreated) {
                throw PopupBuilderException("Already created, rebuild a new one.")
            }
            config.isCircular = true
            // The menu holds a spacer followed by one text item, whose action is a StartupAction
            // on this fragment.
            builder.addItem(SpaceItem(0, -15))
            builder.addItem(TextItem(getString(R.string.g9), StartupAction(this, 0) as () -> Unit, 1))
            val dismissListener = SheetDismissListener(this, isCollect)
            if (builder.isCreated) {
                throw PopupBuilderException("Already created, rebuild a new one.")
            }
            builder.dismissListener = dismissListener
            // popupWindow is assigned before show runs, so it keeps the new popup even if showing
            // fails.
            builder.build().also {
                popupWindow = it
            }.show(requireActivity())
        } catch (e: Exception) {
            strings.StringDecoder.c("")
            strings.StringDecoder.c("")
            e.message
        }
    }

    fun prepareOpen() {}

    /**
     * Runs on every resume, so the delayed step can be posted repeatedly while its conditions
     * hold.
     */
    override fun onResume() {
        super.onResume()
        // Default false means that with nothing stored, this check passes.
        val isAllowClick by PreferenceDelegate(strings.StringDecoder.c(""), false)
        if (!isAllowClick && !profileViewModel.isDialogShowing) {
            if (PermissionChecker.hasPermission(requireActivity())) {
                // Posting on the root view runs the step on the main thread about 500 ms later,
                // and only when no dialog is showing and the permission is granted.
                binding.rootLayout.postDelayed(d.DelayedStep(this, 19), 500L)
            }
        }
    }
}
