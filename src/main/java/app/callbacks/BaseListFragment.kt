/*
 * Shows a RecyclerView list of DocumentItem rows for one file type, backed by the
 * MainLoadViewModel kept in the activity's view-model store. Setup runs through the BaseFragment
 * hooks: initViews copies list options from the arguments into filterState, initData creates the
 * adapter, and initActions starts three lifecycle-scoped coroutines whose lists and selection
 * flags reach the screen through ListStateCollector. filterState and the view model's per-type
 * item lists are state shared with that collector and with subclasses. Row sheets, confirm dialogs
 * and the export flow are opened from here through callback objects that each hold a reference
 * back to the fragment.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.adapter.DocumentListAdapter
import app.base.BaseFragment
import app.binding.ListBinding
import app.core.holder.DocumentItem
import app.dialogs.AnimatedLoadingDialog
import app.dialogs.DocumentRowDelegate
import app.loader.PageLoader
import app.main.tasks.MainLoadViewModel
import app.popup.PopupConfig
import strings.StringDecoder
import app.trashbin.dialogs.ConfirmDialog
import app.ui.PopupHelper
import app.common.util.FormatUtils
import app.utils.showToast
import app.widgets.NoticeView
import app.callbacks.ItemSelectionListener as ToggleListener

abstract class BaseListFragment : BaseFragment<ListBinding>() {

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun showAdOrError(fragment: BaseListFragment, success: Boolean) {
            if (success) {
                val view = fragment.requireView()
                val recycleAction = RecycleAction(fragment, 0)

                val context = AllDocumnetsHubApp.getContext()
                val bannerView = NoticeView(context)
                bannerView.setClickListener(recycleAction)

                val build = PopupConfig()
                build.offsetY = FormatUtils.dpToPx(110f).toInt()
                build.gravity = 80
                build.width = -1
                build.duration = 3000
                build.contentView = bannerView

                val snackBar = PopupConfig(build)
                PopupHelper.show(view, snackBar)
            } else {
                fragment.showToast(R.string.no)
            }
        }
    }

    /**
     * The class, the activity's store and the activity's factory match those in BaseTabFragment,
     * so list pages and their tab host in one activity get the same MainLoadViewModel instance.
     */
    open val viewModel: MainLoadViewModel by createViewModelLazy(
        MainLoadViewModel::class,
        { requireActivity().viewModelStore },
        ExtrasProvider(this, 0),
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Filled in initViews and read by ListStateCollector on every list emission to decide
     * filtering, custom sorting and whether the stored list is replaced.
     */
    @JvmField val filterState = ListOptions()

    /**
     * Assigned in initData. Any collector that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: DocumentListAdapter

    /**
     * Holds only the delayed refresh job of the latest export, so starting a new export cancels
     * the previous one's pending refresh.
     */
    @JvmField var loadJob: Job? = null

    @JvmField var dialog: AnimatedLoadingDialog? = null

    final override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ListBinding.bind(inflater.inflate(R.layout.fd, parent, false))
    }

    final override fun initViews() {
        // The bar stays visible until the first list emission reaches ListStateCollector, which
        // hides it.
        this.getBinding().progressBar.isVisible = true
        val arg = this.arguments
        if (arg != null) {
            val str = StringDecoder.decode("")
            // Each flag falls back to its current value, so a missing key leaves the default in
            // filterState unchanged.
            val value = arg.getBoolean(str, this.filterState.showRemoveBookmark)
            this.filterState.showRemoveBookmark = value
            this.filterState.showRemoveRecent = arg.getBoolean(StringDecoder.decode(""), this.filterState.showRemoveRecent)
            this.filterState.isFilterData = arg.getBoolean(StringDecoder.decode(""), this.filterState.isFilterData)
            this.filterState.isCustomSort = arg.getBoolean(StringDecoder.decode(""), this.filterState.isCustomSort)
            this.filterState.fileType = arg.getInt(StringDecoder.decode(""), this.filterState.fileType)
        }
    }

    /**
     * Called only when isCustomSort is set. This default keeps the incoming order.
     */
    open fun filterItems(list: List<DocumentItem>): List<DocumentItem> {
        return list
    }

    /**
     * Called once per item when isFilterData is set. An item is kept only when this returns true.
     */
    open fun isItemVisible(fileItem: DocumentItem): Boolean {
        return false
    }

    final override fun initData() {
        val adapter = DocumentListAdapter(true, ToggleListener(this, 0))
        listAdapter = adapter
        // Tapping a row's more button opens the row sheet for that item.
        adapter.onMoreClick = { showRowSheet(it) }

        getBinding().recyclerView.setAdapter(listAdapter)
    }

    final override fun loadData() {}

    final override fun initObservers() {
    }

    final override fun initActions() {
        // All three coroutines run in the fragment's lifecycleScope and are cancelled together
        // when the fragment is destroyed.
        lifecycleScope.launch(block = LoadSortJob(this))

        lifecycleScope.launch(block = CollectFilterJob(this))

        lifecycleScope.launch(block = SetPermissionFlagJob(this))
    }

    /**
     * ListStateCollector clears and refills the list returned here in place when filtering is on.
     */
    open fun getItemsAt(fileType: Int): ArrayList<DocumentItem> {
        val items = viewModel.getAdHelper().getItems(fileType)

        return items
    }

    fun setAllSelected(selected: Boolean) {
        // Only items of the current file type whose flag differs are changed. refreshAds is called
        // once, after all items are updated.
        val items = viewModel.getAdHelper().getItems(filterState.fileType)
        items.forEach { item ->
            if (item.isSelected != selected) {
                item.isSelected = selected
            }
        }
        viewModel.refreshAds()
    }

    fun startExport(list: List<DocumentItem>, mode: Boolean) {
        // Shows a loading dialog, then starts SaveFilesLauncher when mode is true or
        // RefreshItemsCoroutine when it is false. That work is not tracked. DelayedRefreshJob
        // starts alongside it and replaces loadJob once the previous job is cancelled, and the
        // page loader then starts with a DialogCallback.
        val loadingDialog = AnimatedLoadingDialog()
        val onShown = LaunchAction(this, mode, 0)

        loadingDialog.onShown = onShown
        val tag = StringDecoder.decode("")

        loadingDialog.showWithMessage(parentFragmentManager, tag)
        dialog = loadingDialog

        loadJob?.cancel()

        if (mode) {
            lifecycleScope.launch(block = SaveFilesLauncher(list, this))

        } else {
            lifecycleScope.launch(block = RefreshItemsCoroutine(list, this))

        }

        loadJob = lifecycleScope.launch(block = DelayedRefreshJob(this))

        val callback = DialogCallback(this, 0)
        PageLoader.Companion.getDefault().load(requireActivity(),
            StringDecoder.decode(""), callback)

    }

    fun showPicker(list : List<DocumentItem>) {
        val dialog: ConfirmDialog = ConfirmDialog()

        // Confirm and cancel both go through ListRefreshAction with the same list: variant 0 for
        // confirm, 1 for cancel.
        val onConfirm = ListRefreshAction(this, list as ArrayList, 0)
        dialog.onConfirm = onConfirm

        val onCancel = ListRefreshAction(this, list as ArrayList, 1)
        dialog.onCancel  = onCancel

        dialog.showDialog(parentFragmentManager)
    }


    fun showConfirmDialog(list: List<DocumentItem>) = showPicker(list)

    open fun showRowSheet(item: DocumentItem) {
        lateinit var sheet: DocumentRowDelegate
        // The sheet receives the bookmark and recent flags from filterState, and its change
        // callback redraws the whole adapter. Open, share and delete use PageAction variants 1, 2
        // and 0.
        sheet = DocumentRowDelegate(item, filterState.showRemoveBookmark, true, filterState.showRemoveRecent, getTitle(), { listAdapter.notifyDataSetChanged() }, DeferredAction(0, this, item))
        sheet.onOpen = PageAction(this, item, sheet, 1)
        sheet.onShare = PageAction(this, item, sheet, 2)
        sheet.onDelete = PageAction(this, item, sheet, 0)
        sheet.showDialog(parentFragmentManager)
    }

    abstract fun getTitle(): String

    abstract fun onDataChanged()

    abstract fun onRefreshRequested()

    abstract fun createDataFlow(): MutableStateFlow<Boolean>

    abstract fun onSelectionChanged(selectionMode: Boolean)


}
