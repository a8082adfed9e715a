package app.main.tasks

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.fileops.PrefStore
import app.filelist.FileListViewModel
import app.storage.StoragePermissions
import app.context.AppContext
import com.zalvifen.hubhub.ui.load.NormalLoadPage
import strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import permission.PermissionState
import sort.SortOrder
import coroutines.AdResultHandler

class MainLoadViewModel : ViewModel() {
    companion object {

        fun fileListViewModel(): FileListViewModel {
            return AppContext.fileListViewModel()
        }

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

    fun resetPermissionState() {
        PrefStore(StringDecoder.decode(""), true).saveValue(false)
        permissionState.value = PermissionState.UNAVAILABLE
    }

    val loaded = AtomicBoolean(false)

    val pageState = MutableStateFlow(0)

    var pending = false

    val permissionState = MutableStateFlow(
        if (StoragePermissions.hasStorageAccess(AppContext.get())) {
            PermissionState.GRANTED
        } else if (!StoragePermissions.isSettingEnabled()) {
            PermissionState.UNAVAILABLE
        } else {
            PermissionState.DENIED
        }
    )

    val firstRun = MutableStateFlow(false)

    val showDialog = MutableStateFlow(false)

    val loadEvents = MutableSharedFlow<Any>()

    val feedbackEvents = MutableSharedFlow<Any>()

    val navEvents = MutableSharedFlow<Any>()
}
