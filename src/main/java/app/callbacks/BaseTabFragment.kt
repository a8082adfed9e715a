/*
 * Hosts a ViewPager2 of list pages with a TabLayout and a search bar, using the same
 * activity-scoped MainLoadViewModel as those pages. initViews reads the starting tab index,
 * registers back handling and an IntentSender result launcher, builds the subclass's
 * TabPagerAdapter and links pager and tabs. initObservers wires the search-bar icons, and
 * initActions starts four collecting coroutines. Subclasses supply the adapter, a Boolean state
 * flow, an event flow and the reaction hooks. closeParentActivity only sets that state flow to
 * false.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zalvifen.hubhub.R
import com.google.android.material.tabs.TabLayoutMediator
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.base.BaseFragment
import app.binding.TabFragmentBinding
import app.list.DocumentTabsFragment
import app.main.tasks.MainLoadViewModel
import app.main.callback.PageCallbackDispatcher as PageSelectionCallback
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import ad.listener.StartupInitializer
import app.storage.StorageChecks
import strings.StringDecoder
import app.tracking.ScreenLoggerProvider
import app.callbacks.TabColorUpdater as TabSelectedListener
import app.callbacks.ViewClickHandler as IconClickListener

abstract class BaseTabFragment : BaseFragment<TabFragmentBinding>() {

    /**
     * The store and factory are the same as in BaseListFragment, so the tab host and its list
     * pages share one view model instance.
     */
    open val viewModel: MainLoadViewModel by createViewModelLazy(
        MainLoadViewModel::class,
        { requireActivity().viewModelStore },
        ExtrasProvider(this, 1),
        { requireActivity().defaultViewModelProviderFactory }
    )
    @JvmField var pagerAdapter: TabPagerAdapter? = null
    var initialIndex = -1
    var activityLauncher: ActivityResultLauncher<*>? = null
    @JvmField val backPressHelper = StorageChecks()
    @JvmField var titleProvider: (() -> Any?)? = StartupInitializer(9)
    /**
     * Kept in a field so onDestroy unregisters the same callback that initViews registered.
     */
    val pageChangeCallback = PageSelectionCallback(this, 2)

    fun getSharedViewModel(): MainLoadViewModel = viewModel

    companion object {
        const val PLACEHOLDER_INDEX = 0

        @JvmStatic
        fun bindingOf(fragment: BaseTabFragment): TabFragmentBinding  {
            return fragment.getBinding()
        }
    }

    final override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return TabFragmentBinding.inflate(layoutInflater, group, false)
    }

    final override fun initData() {
    }

    final override fun initViews() {
        val args = arguments
        if (args != null) {
            // The tab index to start on. It stays -1 when the argument is absent.
            initialIndex = args.getInt(StringDecoder.decode(""), -1)
        }

        val action = TabFragmentAction(this, 0)
        backPressHelper.register(this, action)
        val contract = StartIntentSenderForResult()
        val callback = TabFragmentCallback(this)

        // registerForActivityResult must be called before the fragment reaches STARTED, which is
        // why the launcher is created during view setup.
        activityLauncher = registerForActivityResult(contract, callback)

        pagerAdapter = this.createAdapter()

        val pager = this.getBinding().pager
        pager.setUserInputEnabled(true)
        // Keeps up to three pages on each side of the current one alive, so their fragments can
        // still be found by tag through TabPagerAdapter.getFragmentAt.
        pager.setOffscreenPageLimit(3)
        pager.setAdapter(this.pagerAdapter)
        // The same TabFragmentCallback type also serves as the activity-result callback above.
        TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().pager, TabFragmentCallback(this)).attach()
        this.getBinding().tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 0))
        this.getBinding().pager.registerOnPageChangeCallback(this.pageChangeCallback)
    }

    override fun initActions() {
        lifecycleScope.launch(block = CollectFirstFlowJob(this))
        lifecycleScope.launch(block = CollectSecondFlowJob(this))
        lifecycleScope.launch(block = CollectMessagesJob(this))
        lifecycleScope.launch(block = CollectStateJob(this))
    }

    override fun loadData() {

    }

    final override fun initObservers() {
        val binding = this.getBinding()
        val searchBar = binding.searchBar
        // Both the title text and the screen log come from getTitleRes, so overriding it changes
        // both.
        searchBar.titleText.text = this.getString(this.getTitleRes())
        ScreenLoggerProvider.instance.logger.logScreen(this.activity, this.getTitleRes())
        val third = searchBar.iconThird
        third.visibility = 0
        third.setImageResource(R.drawable.p2)
        third.setOnClickListener(IconClickListener(0, this, third))
        val fourth = searchBar.iconFourth
        fourth.visibility = 0
        fourth.setImageResource(R.drawable.p3)
        fourth.setOnClickListener(ActionClickListener(this, 0))
        // DocumentTabsFragment gets no fifth icon. Every other subclass shows it, with
        // ActionClickListener variant 1.
        if(this !is DocumentTabsFragment) {
            val fifth = searchBar.iconFifth
            fifth.visibility = 0
            fifth.setImageResource(R.drawable.p6)
            fifth.setOnClickListener(ActionClickListener(this, 1))
        }

        val second = searchBar.iconSecond
        second.setImageResource(R.drawable.p0)
        second.setOnClickListener(ActionClickListener(this, 2))

        val backButton = this.getBinding().backButton
        backButton.setOnClickListener(ActionClickListener(this, 3))
    }

    final override fun closeParentActivity() {
        this.getStateFlow().value = false
    }

    abstract fun createAdapter(): TabPagerAdapter

    abstract fun getStateFlow(): MutableStateFlow<Boolean>

    abstract fun getEventFlow(): SharedFlow<*>

    open fun getTitleRes(): Int {
        return R.string.nj
    }

    abstract fun onSelectionChanged()

    abstract fun onErrorState()

    abstract fun onTabChanged()

    abstract fun onItemsLoaded()

    // Opens the document scanner (gallery import allowed, up to 100 pages, PDF result)
    fun startDocumentScan() {
        val options = GmsDocumentScannerOptions.Builder()
            .setGalleryImportAllowed(true)
            .setPageLimit(100)
            .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_PDF)
            .build()
        // getStartScanIntent completes asynchronously, and only its success is handled, by
        // TabFragmentAction variant 1.
        val task = GmsDocumentScanning.getClient(options).getStartScanIntent(requireActivity())
        task.addOnSuccessListener(TabFragmentAction(this, 1))
    }

    final override fun onDestroy() {
        // Removes the page callback registered in initViews before the base teardown runs.
        getBinding().pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    val tabAdapter: TabPagerAdapter? get() = pagerAdapter

    val touchLockState = MutableStateFlow(false)

    open fun onSearchOpened() {}

    open fun prepareOpen() {}
}
