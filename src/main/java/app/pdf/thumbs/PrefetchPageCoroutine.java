/*
 * Runs as a three-state machine. State 0 asks the adapter's open PDF session to prepare the
 * document path, suspending if prepare does. State 1 resumes after that prepare. Both states then
 * switch to the main dispatcher to run RefreshPageCoroutine, which redraws every thumbnail. State
 * 2 resumes after the refresh and only finishes. When the adapter has no session yet, preparation
 * is skipped but the refresh still runs.
 */
package app.pdf.thumbs;

import kotlin.ResultKt;

import text.Strings;

import coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import dispatch.MainDispatcherLoader;

import kotlin.jvm.functions.Function2;

import app.pdf2.PdfDocumentSession;
import app.core.holder.DocumentItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;

// Prepares the PDF session for the document path, then refreshes the thumbnails on the main thread
public final class PrefetchPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Adapter whose pdfLoader and document are read here and whose items are refreshed afterwards.
     */
    public final ThumbnailAdapter page;

    /**
     * 0 on first entry, 1 while waiting for prepare, 2 while waiting for the main-thread refresh.
     */
    public int state;

    public PrefetchPageCoroutine(ThumbnailAdapter page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored because this coroutine never reads its scope.
        return new PrefetchPageCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrefetchPageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean flag;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = this.state;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // Any other state means the machine was resumed out of order.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(result); // Process result
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result); // Process result
        } else {
            ResultKt.throwOnFailure(result); // Process result
            PdfDocumentSession pdfLoader = page.pdfLoader; // Get PDF loader
            if (pdfLoader != null) {
                String url;
                DocumentItem document = page.document; // Get document item
                if (document != null) {
                    url = document.path; // Get document path
                } else {
                    url = null;
                }
                // Set before calling prepare so that a suspended prepare resumes into the state-1
                // branch.
                this.state = 1; // Set state for next phase
                flag = url == null || Strings.isBlank(url); // Nothing to prepare for a missing or blank path
                Object prepared;
                // Short-circuits, so prepare runs only for a non-blank path on a session whose
                // document is set. For example, a path of "   " skips prepare, and prepared
                // becomes Unit. A non-suspending prepare result is also replaced by Unit.
                if (flag || pdfLoader.document == null || (prepared = pdfLoader.prepare(url, this)) != suspend) {
                    prepared = Unit.INSTANCE;
                }
                if (prepared == suspend) return suspend;
            }
        }
        DefaultScheduler defaultDispatcher = Dispatchers.Default; // Default dispatcher
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher; // Main thread dispatcher
        RefreshPageCoroutine refresh = new RefreshPageCoroutine(page, null); // Create refresh coroutine
        // Set before withContext so that resuming after the refresh takes the state-2 branch and
        // returns.
        this.state = 2; // Set state for next phase
        if (BuildersKt.withContext(mainDispatcher, refresh, this) == suspend) {
            return suspend;
        }
        return Unit.INSTANCE;
    }
}
