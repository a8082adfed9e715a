/*
 * Narrows MergeScanCallback to a DetailFragment owner and a cancellable continuation; all
 * behaviour is inherited.
 */
package app.pdf

import app.core.holder.DocumentItem
import app.fragment.DetailFragment
import kotlinx.coroutines.CancellableContinuation

class PdfExportCallback(
    request: DetailFragment,
    item: DocumentItem?,
    continuation: CancellableContinuation<DocumentItem?>,
    kind: Int
) : MergeScanCallback(request, item, continuation, kind)
