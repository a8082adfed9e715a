/*
 * Fetches a PDF document session for the thumbnail adapter's source document and query. It stores
 * the session in the adapter's loader field, then posts follow-up work with that session to the
 * main thread. The first call saves the adapter in target, sets label to 1 and calls
 * fetchThumbnail, which may suspend. The resumed call reads target back and continues with the
 * fetched session.
 */
package app.thumbnail;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;

import common.PreferenceRepo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.core.holder.DocumentItem;

import app.pdf2.PdfDocumentSession;

import strings.StringDecoder;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ThumbnailAdapter target;
    public int label;
    public final ThumbnailAdapter adapter;

    public LoadBitmapCoroutine(ThumbnailAdapter thumbnailAdapter, Continuation continuation) {
        super(2, continuation);
        adapter = thumbnailAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapCoroutine(adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = label;
        ThumbnailAdapter thumbnailAdapter2 = adapter;
        ThumbnailAdapter thumbnailAdapter;
        if (i10 != 0) {
            if (i10 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            thumbnailAdapter = target;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            DocumentItem documentItem = thumbnailAdapter2.source;
            // target keeps the adapter across suspension so the resumed call can assign the
            // session to it.
            target = thumbnailAdapter2;
            label = 1;
            obj = ThumbnailAdapter.fetchThumbnail(thumbnailAdapter2, documentItem, thumbnailAdapter2.query, this);
            if (obj == suspended) {
                return suspended;
            }
            thumbnailAdapter = thumbnailAdapter2;
        }
        thumbnailAdapter.loader = (PdfDocumentSession) obj;
        // The loader is read back from the adapter rather than from obj; a null session posts
        // nothing.
        PdfDocumentSession pdfDocumentSession = thumbnailAdapter2.loader;
        if (pdfDocumentSession != null) {
            // Posting through a handler on the main looper runs the follow-up on the main thread,
            // whichever thread this coroutine resumed on.
            new Handler(Looper.getMainLooper()).post(new PreferenceRepo(10, thumbnailAdapter2, pdfDocumentSession));
        }
        return Unit.INSTANCE;
    }
}
