/*
 * Coroutine body that reopens the view's session from its own path and, when asked, posts a
 * refresh to the UI thread.
 */
package render

import com.zalvifen.hubhub.ui.custom.viewer.MyPDFView
import kotlinx.coroutines.CoroutineScope

class PdfViewTask(private val view: MyPDFView, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no session there is nothing to reopen or refresh.
        val session = view.session ?: return
        session.openDocument(session.path)
        if (refresh) {
            view.post { view.refresh() }
        }
    }
}
