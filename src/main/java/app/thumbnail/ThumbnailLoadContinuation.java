/*
 * Resumes the suspending ThumbnailAdapter.fetchThumbnail call. It stores the resumed result, sets
 * the sign bit of label and calls fetchThumbnail again with null arguments and itself as the
 * continuation.
 */
package app.thumbnail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThumbnailLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThumbnailAdapter adapter;

    public ThumbnailLoadContinuation(ThumbnailAdapter thumbnailAdapter, Continuation continuation) {
        super(continuation);
        adapter = thumbnailAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ThumbnailAdapter.fetchThumbnail(adapter, null, null, this);
    }
}
