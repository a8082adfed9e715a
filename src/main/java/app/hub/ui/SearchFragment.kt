/*
 * Drives a search screen over a list of documents. initData creates a SearchAdapter for the
 * recycler view, initObservers attaches small action objects to the search bar that call back into
 * this fragment, and each query goes through the adapter's filter, whose result count switches the
 * empty-state views. Row "more" clicks open a DocumentRowDelegate sheet. showBottomSheet shows a
 * loading dialog, cancels the previous searchJob, starts one of two coroutines depending on a
 * flag, and stores a new delayed job. closeParentActivity uses fragmentClassName to bring back or
 * create the screen to return to. Companion helpers read the shared query.
 */
package app.hub.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.actions.ClickAction
import app.actions.PostedAction
import app.adapters.SearchAdapter
import app.hub.ui.RecycleFragmentFactory as MediaDataLoader
import app.base.BaseFragment
import app.binding.SearchBinding
import app.callbacks.DialogCallback
import app.callbacks.ItemSelectionListener
import app.callbacks.LaunchAction
import app.common.util.FormatUtils
import app.common.util.UiUtils
import app.dialogs.AnimatedLoadingDialog
import app.dialogs.DocumentRowDelegate
import app.callbacks.DeferredAction
import app.core.holder.DocumentItem
import app.list.DocumentListFragment
import app.files.ui.FileListFragment
import app.fragments.PagerFragment
import app.list.DocumentTabsFragment
import app.loader.PageLoader
import app.main.tasks.MainLoadViewModel
import app.message.MessageFragment
import app.popup.TipPopup
import app.strings.MeEventPoster
import app.tips.TipConfig
import app.views.SearchTipView
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.facebook.internal.FilesListLauncher
import document.media.DocumentMediaFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchFragment : BaseFragment<SearchBinding>() {


    /**
     * Created in initData; every use goes through ?. so calls made before initData do nothing.
     */
    var adapter: SearchAdapter? = null
    /**
     * Only the job from the latest showBottomSheet call is kept, because each call cancels the
     * stored one before replacing it.
     */
    @JvmField var searchJob: Job? = null
    val viewModel: MainLoadViewModel by activityViewModels()
    val hostViewModel by viewModels<ScreenViewModel>()
    @JvmField var bottomSheet: AnimatedLoadingDialog? = null
    /**
     * Holds the text last passed to the adapter filter, so onItemsRemoved can run the same query
     * again.
     */
    @JvmField var query: String = ""
    /**
     * Serves both as the fragment tag to look up and as the class name that chooses what to
     * create; an empty value means there is no target.
     */
    var fragmentClassName: String = ""
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchBinding = SearchBinding.inflate(inflater, container, false)

    override fun initData() {
        adapter = SearchAdapter(false, ItemSelectionListener(this@SearchFragment, 2))
        binding.recyclerView.adapter = adapter
        // Each row's more click opens the action sheet for that row's item.
        adapter?.onMoreClick = { showRowSheet(it) }
    }

    fun showRowSheet(item: DocumentItem) {
        // The sheet is declared lateinit so it can be handed to its own ActionRunnables after
        // construction; each handler gets the same item and sheet and a different code.
        lateinit var sheet: DocumentRowDelegate
        sheet = DocumentRowDelegate(item, false, true, false, hostViewModel.title, { adapter?.notifyDataSetChanged() }, DeferredAction(7, this, item))
        sheet.onOpen = ActionRunnable(this, item, sheet, 1)
        sheet.onShare = ActionRunnable(this, item, sheet, 2)
        sheet.onDelete = ActionRunnable(this, item, sheet, 0)
        sheet.showDialog(parentFragmentManager)
    }

    override fun initViews() {
        // Set only when the argument is present; otherwise the name stays empty and closing does
        // not restore any screen.
        arguments?.getString(fragmentClassArg)?.also {
            fragmentClassName = it
        }
        backCallback?.isEnabled = true
        // firstRun gets true here and gets false again in closeParentActivity only when a target
        // class exists.
        viewModel.firstRun.h(true)
        val edQuery = binding.searchBar.progressView
        // Posting queues the action on the search field's message queue instead of running it
        // during initViews.
        edQuery.post(
            PostedAction(this@SearchFragment, 20)
        )
    }

    override fun initObservers() {
        with(binding.searchBar) {
            leftIcon.visibility = View.VISIBLE
            leftIcon.setImageResource(R.drawable.p0)

            leftIcon.setOnClickListener(
                ActionClickListener(this@SearchFragment, 0)
            )
            rightIcon.setOnClickListener(
                ActionClickListener(
                    this@SearchFragment,
                    1
                )
            )
            progressView.setOnEditorActionListener(
                EditorActionListener(this@SearchFragment)
            )
        }
    }

    override fun loadData() = Unit
    fun filterList(view: View) {
        // The query is stored before filtering so later re-filters use the same text.
        query = binding.searchBar.progressView.text.toString()
        adapter?.filter?.filter(
            query,
            KeyboardHidingFilterListener(
                view,
                this@SearchFragment
            )
        )
    }

    override fun closeParentActivity() {
        // The lookup happens before the transaction starts, and a fragment found by tag is reused
        // instead of a new one being built.
        val oldFragment = parentFragmentManager.findFragmentByTag(fragmentClassName)
        parentFragmentManager.beginTransaction().also {
            it.j(this)
            // Without a target fragment class the search screen is only hidden.
            val noTarget = TextUtils.isEmpty(fragmentClassName)
            if (!noTarget) {
                if (oldFragment == null) {
                    // Example: with FileListFragment's name and no tagged fragment, a new
                    // FileListFragment is passed to it.d with a null tag; an unknown name gives
                    // null and nothing is added.
                    val fragment = when (fragmentClassName) {
                        PagerFragment::class.java.name -> DocumentMediaFetcher.createDefaultFragment()
                        DocumentTabsFragment::class.java.name -> FilesListLauncher.createTabsFragment()
                        MessageFragment::class.java.name -> MediaDataLoader.createRecycleFragment()
                        DocumentListFragment::class.java.name -> DocumentListFragment()
                        FileListFragment::class.java.name -> FileListFragment()
                        else -> null
                    }
                    fragment?.let {fragment ->  it.d(fragment, null) }
                } else {
                    it.l(oldFragment)
                }
            }
            it.f()
            val edQuery = binding.searchBar.progressView
            // The as? cast skips hiding the keyboard when the service is null or is not an
            // InputMethodManager.
            edQuery.context.getSystemService(MeEventPoster.decode(""))
                .let { it as? InputMethodManager }
                ?.hideSoftInputFromWindow(edQuery.windowToken, 0)
            if (!noTarget) {
                viewModel.firstRun.h(false)
            }
        }
    }

    override fun initActions() {
        // Launched in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            LoadCoroutine(this@SearchFragment).runIn(this)
        }
    }

    fun showBottomSheet(list: List<String>, shouldMarkAsFirstRun : Boolean) {
        bottomSheet = AnimatedLoadingDialog()
        bottomSheet?.let {
            it.onShown = LaunchAction(this@SearchFragment, shouldMarkAsFirstRun, 2)
            it.showWithMessage(parentFragmentManager, MeEventPoster.decode(""))
            // The old search job is cancelled before either loading coroutine starts.
            searchJob?.cancel()
            // true starts ListUpdateLauncherCoroutine and false starts ItemLoadCoroutine, both
            // given the same list.
            if (shouldMarkAsFirstRun) {
                lifecycleScope.launch {
                    ListUpdateLauncherCoroutine(
                        list,
                        this@SearchFragment
                    ).runIn(this)
                }
            } else {
                lifecycleScope.launch {
                    ItemLoadCoroutine(
                        list,
                        this@SearchFragment
                    ).runIn(this)
                }
            }
            // The new delayed job replaces the cancelled one and is the one the next call will
            // cancel.
            searchJob =
                lifecycleScope.launch { DelayedCallCoroutine(this@SearchFragment).runIn(this) }
            PageLoader.loadDefault(
                this@SearchFragment.requireActivity(),
                MeEventPoster.decode(""),
                DialogCallback(this@SearchFragment, 3)
            )
        }


    }

    fun showPopup(success: Boolean) {
        if (success) {
            val root = requireView()
            // The tip view is built from the application context, while the popup is anchored to
            // this fragment's root view.
            AllDocumnetsHubApp.appContext().let {context->
                val view = SearchTipView(context).apply {
                    setClickListener(
                        ClickAction(
                            this@SearchFragment,
                            6
                        )
                    )
                }
                val config = TipConfig().apply {
                    // The 110 dp offset is converted to pixels before it goes into the config.
                    offset = FormatUtils.dpToPx(110f).toInt()
                    gravity = 80
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    duration = 3000
                    this.view = view
                }
                TipPopup.show(root, TipConfig(config))
            }
        } else UiUtils.showToast(R.string.no)
    }

    fun updateEmptyState(count: Int) {
        // Example: a count of 0 shows both the image and the text, a count of 3 hides both, and a
        // negative count counts as empty.
        binding.emptyImage.visibility = if (count > 0) View.GONE else View.VISIBLE
        binding.emptyText.visibility = if (count <= 0) View.VISIBLE else View.GONE
    }



    fun handleAction() = closeParentActivity()

    fun submitSearch(view: View) = filterList(view)

    fun handleFilterResult(count: Int) = updateEmptyState(count)

    /**
     * The cast is unchecked because of type erasure, so an element that is not a String fails only
     * where it is read as one.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleSelection(items: List<*>, shouldMarkAsFirstRun: Boolean) = showBottomSheet(items as List<String>, shouldMarkAsFirstRun)

    companion object {
        // Runs the current query again once items were removed
        @JvmStatic
        fun showPopup(fragment: SearchFragment, success: Boolean) = fragment.showPopup(success)

        @JvmStatic
        fun onItemsRemoved(fragment: SearchFragment) {
            // Runs the stored query again with FilterResultListener, whose count can reach
            // updateEmptyState through handleFilterResult.
            fragment.adapter?.filter?.filter(fragment.query, FilterResultListener(fragment))
        }

        // Argument key read in initViews to fill fragmentClassName.
        var fragmentClassArg = MeEventPoster.decode("")

        @JvmField val companion = DocumentMediaFetcher(0)

        // Lets code outside the fragment reach hostViewModel, which supplies the title for the row
        // sheet.
        @JvmStatic
        fun requireHostViewModel(fragment: SearchFragment) = fragment.hostViewModel
    }
}
