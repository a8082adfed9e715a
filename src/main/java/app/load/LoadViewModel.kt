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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadViewModel : ViewModel() {

    companion object {
        var extraKey: String = StringDecoder.decode("")
    }

    val state = MutableStateFlow(0)
    var phase = 3
    var filePath = StringDecoder.decode("")
    var currentFile: DocumentItem? = null
    var fileName = ""
    val events = MutableSharedFlow<Any>()
    private val animator = ValueAnimator.ofInt(0, 100).apply {
        duration = ParamsProAccessor.instance.settings.timing.duration
        addUpdateListener(AnimatedValueListener(this@LoadViewModel, 3))
        addListener(SplashAnimatorListener(this@LoadViewModel, 3))
    }

    override fun onCleared() {
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.cancel()
    }

    suspend fun loadDocument(extras: Intent): DocumentItem? {
        val paths = extras.getSerializableExtra(StringDecoder.decode("")) as? List<String>
        val password = extras.getStringExtra(StringDecoder.decode(""))
        val order = (extras.getSerializableExtra(StringDecoder.decode("")) ?: SortOrder.DEFAULT) as SortOrder
        val pdfDocument = PdfDocumentSession()
        val result = withContext(Dispatchers.IO) {
            ImagePagesBuilder(pdfDocument, paths, order)
        }
        val item = result.openDocument(password)
        val target = item
        if (target != null) viewModelScope.launch { target.updateDatabaseRecordAsync() }
        result.page?.destroy()
        result.document?.destroy()
        return item
    }
}
