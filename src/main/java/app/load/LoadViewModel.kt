/*
 * Holds the state of a document loading screen: a state flow, a progress value also exposed as
 * type, the file path and current document, and a 0 to 100 ValueAnimator whose update and end
 * listeners receive this view model. loadDocument(Intent) reads image paths, a password and a sort
 * order from intent extras, builds pages into a PdfDocumentSession on the IO dispatcher, opens the
 * document, then destroys the session's page and document. loadPage hands the whole load to
 * LoadPageMainCoroutine. finish() signals completion through a replaying flow that isFinished
 * exposes.
 */
package app.load

import android.animation.ValueAnimator
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animation.AnimatedValueListener
import app.animation.SplashAnimatorListener
import app.core.holder.DocumentItem
import app.options.SortOrder
import app.params.ParamsProAccessor
import app.pdf2.ImagePagesBuilder
import app.pdf2.PdfDocumentSession
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import com.zalvifen.hubhub.ui.load.NormalLoadPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadViewModel : ViewModel() {

    companion object {
        /**
         * Key under which prepareDocument looks for a Uri extra; as a companion var it is shared
         * by every instance.
         */
        var extraKey: String = StringDecoder.decode("")
    }

    @JvmField
    val state = MutableStateFlow(0)
    @JvmField
    var progress = 3
    @JvmField
    var filePath = StringDecoder.decode("")
    @JvmField
    var currentFile: DocumentItem? = null
    var fileName = ""
    @JvmField
    val events = MutableSharedFlow<Boolean>()
    @JvmField
    val animator = ValueAnimator.ofInt(0, 100).apply {
        duration = ParamsProAccessor.instance.settings.timing.duration
        addUpdateListener(AnimatedValueListener(this@LoadViewModel, 3))
        addListener(SplashAnimatorListener(this@LoadViewModel, 3))
    }

    override fun onCleared() {
        // Listeners are removed before cancel, because cancel would otherwise call the end and
        // cancel callbacks on a view model that is already cleared.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.cancel()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadDocument(extras: Intent): DocumentItem? {
        // The safe casts turn a missing or mistyped extra into null; paths may stay null, while
        // the order falls back to SortOrder.DEFAULT.
        val paths = extras.getSerializableExtra(StringDecoder.decode("")) as? List<String>
        val password = extras.getStringExtra(StringDecoder.decode(""))
        val order = extras.getSerializableExtra(StringDecoder.decode("")) as? SortOrder ?: SortOrder.DEFAULT
        val pdfDocument = PdfDocumentSession()
        // The builder's result is cast to PdfDocumentSession; any other result throws
        // ClassCastException.
        val result = withContext(Dispatchers.IO) {
            (ImagePagesBuilder(pdfDocument, paths, order, null) as suspend CoroutineScope.() -> Any?).invoke(this) as PdfDocumentSession
        }
        val item = result.openDocument(password)
        val target = item
        // The database update is launched without being awaited, so it is cancelled if the view
        // model is cleared first.
        if (target != null) viewModelScope.launch { target.updateDatabaseRecordAsync() }
        // The session's page and document are destroyed whether or not opening succeeded.
        result.page?.destroy()
        result.document?.destroy()
        return item
    }

    var type: Int
        get() = progress
        set(value) { progress = value }

    var actionHubStr = ""

    val job: ValueAnimator
        get() = animator

    @JvmField
    val finished = MutableSharedFlow<Boolean>(replay = 1)

    val isFinished: Flow<Boolean>
        get() = finished

    fun finish() {
        // emit is suspending, so it runs in viewModelScope.
        viewModelScope.launch { finished.emit(true) }
    }

    val document: DocumentItem?
        get() = currentFile

    /**
     * Java callers see this overload under the name loadPage.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("loadPage")
    suspend fun loadDocument(page: NormalLoadPage) = coroutineScope {
        (LoadPageMainCoroutine(page, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    // The interstitial is requested by LoadPageWaitCoroutine within loadDocument(page) and shown by LoadPageAdCoroutine.
    suspend fun preloadAd() {
    }
}
