/*
 * Holds the resume state for ThumbnailAdapter.openDocument: the adapter, the last result and a
 * flag word, and on resume it calls openDocument again with itself.
 */
package app.pdf.thumbs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBitmapContinuation extends ContinuationImpl {
    public final ThumbnailAdapter page;

    public Object result;

    public int resultFlags;

    public LoadBitmapContinuation(ThumbnailAdapter page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the re-entered openDocument sees this call as a resumption.
        this.resultFlags |= Integer.MIN_VALUE;
        return ThumbnailAdapter.openDocument(this.page, null, null, this);
    }
}
