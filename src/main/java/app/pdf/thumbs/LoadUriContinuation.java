/*
 * Holds the resume state for ThumbnailAdapter.loadDocument: the adapter, the last result and a
 * flag word, and on resume it calls loadDocument again with itself.
 */
package app.pdf.thumbs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadUriContinuation extends ContinuationImpl {
    public final ThumbnailAdapter page;

    public Object result;

    public int resultFlags;

    public LoadUriContinuation(ThumbnailAdapter page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the re-entered loadDocument sees this call as a resumption.
        this.resultFlags |= Integer.MIN_VALUE;
        return ThumbnailAdapter.loadDocument(this.page, null, null, null, this);
    }
}
