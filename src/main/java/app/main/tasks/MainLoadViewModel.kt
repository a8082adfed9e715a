/*
 * Holds the main page's state as flows and starts its load coroutines against a page held weakly
 * in host. Permission, tab, selection and first-run state live in MutableStateFlows, while load,
 * feedback, navigation and list events go through MutableSharedFlows. File data and refreshes are
 * handed to the view model that AppContext.fileListViewModel() returns. Some properties are
 * aliases: selectedTab is pageState and listState is showDialog, so a write under either name
 * reaches the same collectors.
 */
package app.main.tasks

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.fileops.PrefStore
import app.filelist.FileListViewModel
import app.storage.StoragePermissions
import app.context.AppContext
import app.core.holder.App
import com.facebook.internal.PageAdCallback
import com.zalvifen.hubhub.ui.load.NormalLoadPage
import strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import permission.PermissionState
import app.options.SortOrder
import coroutines.AdResultHandler
import com.zalvifen.hubhub.ui.main.AppMainPage
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class MainLoadViewModel : ViewModel() {
    @JvmField var popupVisible = false
    var isDialogShowing = false
    var isSheetShowing = false

    /**
     * getAdHelper, getRepository and getInstance all delegate to fileListViewModel(), so each
     * returns whatever AppContext supplies at the time of the call.
     */
    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf()

        @JvmStatic
        fun getAdHelper(): FileListViewModel = fileListViewModel()

        fun fileListViewModel(): FileListViewModel {
            return AppContext.fileListViewModel()
        }

        @JvmStatic
        fun getRepository(): FileListViewModel = fileListViewModel()

        @JvmStatic
        fun getInstance(): FileListViewModel = fileListViewModel()

        /**
         * Builds an intent for NormalLoadPage with four extras: the uri, uriName, the constant 1
         * and SortOrder.DEFAULT, each under a key taken from StringDecoder.
         */
        @JvmStatic
        fun createLoadIntent(uri: Uri, uriName: String): Intent {
            val it = AdResultHandler.intentFor(NormalLoadPage::class.java)
            AdResultHandler.putExtras(
                it,
                Pair(StringDecoder.decode(""), uri),
                Pair(StringDecoder.decode(""), uriName),
                Pair(StringDecoder.decode(""), 1),
                Pair(StringDecoder.decode(""), SortOrder.DEFAULT)
            )
            return it
        }
    }

    fun refreshAds() {
        fileListViewModel().publishChanges()
    }

    /**
     * Stores false in a boolean preference and forces permissionState to UNAVAILABLE, whatever the
     * current storage access is.
     */
    fun resetPermissionState() {
        PrefStore(StringDecoder.decode(""), true).saveValue(false)
        permissionState.value = PermissionState.UNAVAILABLE
    }

    /**
     * MainPageHandler sets this flag and clears it again, so a second true signal is ignored while
     * a first-load coroutine it launched is still pending.
     */
    @JvmField val loaded = AtomicBoolean(false)

    @JvmField val pageState = MutableStateFlow(0)

    var pending = false

    /**
     * Computed once, when the view model is created: GRANTED if storage access is already held,
     * UNAVAILABLE if the setting is off, and DENIED otherwise. Later changes need an explicit
     * update.
     */
    @JvmField val permissionState = MutableStateFlow(
        if (StoragePermissions.hasStorageAccess(AppContext.get())) {
            PermissionState.GRANTED
        } else if (!StoragePermissions.isSettingEnabled()) {
            PermissionState.UNAVAILABLE
        } else {
            PermissionState.DENIED
        }
    )

    @JvmField val firstRun = MutableStateFlow(false)

    @JvmField val showDialog = MutableStateFlow(false)

    /**
     * These shared flows use the default settings, which keep no replay, so values emitted while
     * nothing is collecting are lost.
     */
    @JvmField val loadEvents = MutableSharedFlow<Any>()

    @JvmField val feedbackEvents = MutableSharedFlow<Any>()

    @JvmField val navEvents = MutableSharedFlow<Any>()

    // The page whose collectors the load calls below start.
    var host: WeakReference<AppMainPage>? = null

    val selectedTab: MutableStateFlow<Int>
        get() = pageState

    /**
     * Each load call returns at once if host is unset or its page has been collected. Otherwise it
     * runs the matching coroutine with that page.
     */
    suspend fun loadTabs() {
        start(LoadTabsCoroutine(host?.get() ?: return, null))
    }

    suspend fun loadFilters() {
        start(LoadFilterCoroutine(host?.get() ?: return, null))
    }

    suspend fun loadSections() {
        start(LoadSectionCoroutine(host?.get() ?: return, null))
    }

    suspend fun loadBanner() {
        start(LoadBannerCoroutine(host?.get() ?: return, null))
    }

    suspend fun fetchConfig() {
        start(FetchConfigCoroutine(host?.get() ?: return, null))
    }

    suspend fun fetchRemoteConfig() {
        start(FetchRemoteConfigCoroutine(host?.get() ?: return, null))
    }

    suspend fun syncBottomNav() {
        start(SyncBottomNavCoroutine(host?.get() ?: return, null))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun start(block: Function2<Any?, Any?, Any?>) {
        // coroutineScope waits for the launched child, so a load call suspends until its coroutine
        // finishes, and any failure in that coroutine propagates to the caller.
        coroutineScope { launch(block = block as suspend CoroutineScope.() -> Unit) }
    }

    // The main page's lists (PagerFragment, ListFragment) name this view model ActionClickListener: their
    // selection mode is showDialog, which shows the selection cards; the cards' events are loadEvents and feedbackEvents.
    var type = 0

    val title: String get() = App.typeName(type)

    val listState: MutableStateFlow<Boolean> get() = showDialog

    val events = MutableSharedFlow<Any?>()

    /**
     * Passes position as the file type to AppContext.repository(). getDocuments differs: it uses
     * fileType through fileListViewModel().
     */
    fun pageItems(position: Int): ArrayList<app.core.holder.DocumentItem> = AppContext.repository().filesForType(position)

    /**
     * Writes the same flow as setSelectionMode, because listState returns showDialog.
     */
    suspend fun updateSelection(selected: Boolean) {
        listState.emit(selected)
    }

    fun logEvent(name: String, value: String) {
        PageAdCallback.logScreenEvent(name, value)
    }

    @JvmField
    var fileType = 0

    @JvmField
    var source = StringDecoder.decode("")

    fun setSelectionMode(mode: Boolean) {
        showDialog.value = mode
    }

    fun getDocuments(): ArrayList<app.core.holder.DocumentItem> = fileListViewModel().filesForType(fileType)

    fun updateSelectedCount() = fileListViewModel().publishChanges()

    fun refresh() = fileListViewModel().refresh()

    fun reload() = fileListViewModel().refreshFiles()
}
