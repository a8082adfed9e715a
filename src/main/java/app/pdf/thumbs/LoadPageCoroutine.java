package app.pdf.thumbs;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;

import app.core.holder.DocumentItem;
import app.pdf2.PdfDocumentSession;

import kotlinx.coroutines.CoroutineScope;

import repo.PreferenceRepo;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Opens the PDF session from a document item or a uri, then hands it over on the main thread
public final class LoadPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThumbnailAdapter page; // Target adapter
    public int state; // Coroutine state
    public ThumbnailAdapter outerPage; // Adapter kept across suspension

    public LoadPageCoroutine(ThumbnailAdapter page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) { // Create new coroutine instance
        return new LoadPageCoroutine(page, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) { // Invoke coroutine with scope
        return ((LoadPageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ThumbnailAdapter tmp; // Temporary variable for outer page
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Load PDF document
                DocumentItem doc = page.document;
                String pwd = page.password;
                if (doc != null) {
                    outerPage = page;
                    state = 1; // Set state for document loading
                    Object pdf = ThumbnailAdapter.openDocument(page, doc, pwd, this); // Open PDF document
                    if (pdf == suspend) return suspend; // Return if suspended
                    tmp = page; // Store page
                    result = pdf; // Store PDF data
                } else if (page.uri != null) {
                    outerPage = page;
                    state = 2; // Set state for URI loading
                    Object pdf = ThumbnailAdapter.loadDocument(page, page.context, page.uri, pwd, this);
                    if (pdf == suspend) return suspend; // Return if suspended
                    tmp = page; // Store page
                    result = pdf; // Store PDF data
                } else {
                    break; // Exit if neither document nor URI is set
                }
                tmp.pdfLoader = (PdfDocumentSession) result; // Assign PDF loader
                break;
            case 1:
            case 2: // Resumed after opening from a document or a uri
                tmp = outerPage; // Store outer page
                ResultKt.throwOnFailure(result); // Process result
                tmp.pdfLoader = (PdfDocumentSession) result; // Assign PDF loader
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("")); // Handle invalid state
        }
        // Hand the opened session over on the main thread
        if (page.pdfLoader != null) {
            new Handler(Looper.getMainLooper()).post(new PreferenceRepo(9, page, page.pdfLoader)); // Post to main thread
        }
        return Unit.INSTANCE;
    }
}
