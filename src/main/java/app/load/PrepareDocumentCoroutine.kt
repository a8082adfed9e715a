/*
 * Decides which document a load page opens. Without a Uri extra, it uses the path list loading in
 * LoadViewModel.loadDocument. With a Uri, it copies the Uri's content into the file path given in
 * the intent, deletes the source Uri and rescans that path. It then builds a file item and
 * launches its database update. PrepareDocumentCoroutine wraps the same call as a suspend lambda.
 */
package app.load

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.common.util.UiUtils
import app.context.AppContext
import app.core.holder.DocumentItem
import app.fileops.FileUtils
import strings.StringDecoder
import com.zalvifen.hubhub.ui.load.NormalLoadPage
import java.io.File
import kotlinx.coroutines.launch

suspend fun prepareDocument(page: NormalLoadPage): DocumentItem? {
    val viewModel: LoadViewModel = page.viewModel
    val extras = page.intent
    val targetUri = extras.getParcelableExtra<Parcelable?>(LoadViewModel.extraKey) as? Uri
    if (targetUri == null) return viewModel.loadDocument(extras)

    // A missing path extra ends loading with null.
    val filePath = extras.getStringExtra(StringDecoder.decode("")) ?: return null
    val context = AppContext.context()
    val file = File(filePath)
    // Only a file freshly copied from the uri is opened; an already existing file yields nothing
    var shouldRetry = false

    if (!file.exists()) {
        shouldRetry =
            try {
                // A null stream from the resolver fails at input!!, and that exception, like any
                // failed copy, is caught and gives false.
                context.contentResolver.openInputStream(targetUri).use { input ->
                    file.outputStream().use { output -> input!!.copyTo(output) }
                }
                true
            } catch (error: Exception) {
                error.printStackTrace()
                false
            }
        if (shouldRetry) {
            // The source Uri is deleted only after a successful copy; the media scan then
            // registers the new file.
            FileUtils.deleteFileUri(targetUri)
            FileUtils.scanMediaFiles(arrayOf(file.absolutePath))
        }
    }

    if (!shouldRetry) return null
    val document = UiUtils.createFileItem(filePath) ?: return null
    // The record update is launched without being awaited, and the item is returned at once.
    viewModel.viewModelScope.launch { document.updateDatabaseRecordAsync() }
    return document
}

class PrepareDocumentCoroutine(private val page: NormalLoadPage, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = prepareDocument(page)
}
