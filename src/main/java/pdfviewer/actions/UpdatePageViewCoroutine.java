/*
 * Applies a finished search to the viewer page. It stores the SearchResult on the page and, when
 * there are hits, moves to the hit's page if that page is not already showing, then resets the
 * view. It hides the keyboard from the search input and sets the edit bar's navigate mode and the
 * toolbar visibility from whether hits exist. Finally it dismisses the CenteredDialog it was
 * given. The body never suspends, so invoke runs it in one pass and returns Unit.
 */
package pdfviewer.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalvifen.hubhub.ui.custom.viewer.MyPDFView;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import databinding.PdfViewerBinding;
import app.common.util.UiUtils;
import kotlin.coroutines.Continuation;
import app.dialogs.CenteredDialog;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.pdftext.SearchResult;
import app.reader.DocumentReaderView;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import java.util.Collection;

public final class UpdatePageViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFViewerPage this$0;
    public final SearchResult $dataState;
    public final CenteredDialog $pageState;

    public UpdatePageViewCoroutine(PDFViewerPage pDFViewerPage, SearchResult searchResult, CenteredDialog centeredDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pDFViewerPage;
        this.$dataState = searchResult;
        this.$pageState = centeredDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatePageViewCoroutine(this.this$0, this.$dataState, this.$pageState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdatePageViewCoroutine coroutine = (UpdatePageViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The result is stored before any checks, so a null or empty result still replaces the
        // previous one.
        this.this$0.searchState = this.$dataState;
        SearchResult searchResult = this.$dataState;
        // z becomes true only for a non-null result with at least one hit, and it drives the page
        // jump, the edit bar and the toolbar below. For example, a result with no hits gives
        // false, so no jump happens and navigate mode is turned off.
        boolean z = false;
        if (searchResult != null) {
            z = !((Collection) searchResult.hits).isEmpty();
        }
        if (this.$dataState != null && z) {
            // The jump is skipped when the hit is already on the current page, but resetView still
            // runs for any result with hits.
            if (this.$dataState.pageIndex != this.this$0.getBinding().pdfView.getCurrentPage()) {
                PdfViewerBinding binding = this.this$0.getBinding();
                int pageIndex = this.$dataState.pageIndex;
                MyPDFView pdfView = binding.pdfView;
                // Jump to the page of the search result; failures are only logged
                try {
                    DocumentReaderView readerView = pdfView.readerView;
                    // A null readerView skips the jump, and the rest of the updates still run.
                    if (readerView != null) {
                        readerView.setDisplayedViewIndex(pageIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.this$0.getBinding().pdfView.resetView();
        }
        View searchInput = this.this$0.getBinding().scrollBarPanel.searchInput;
        Object systemService = searchInput.getContext().getSystemService(StringDecoder.decode(""));
        InputMethodManager inputMethodManager = null;
        // The service is used only if it really is an InputMethodManager. Otherwise the keyboard
        // is left as it is.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
        this.this$0.getBinding().editBar.setNavigateMode(z);
        PdfViewerBinding binding2 = this.this$0.getBinding();
        // The toolbar visibility comes from the negated hit flag, the inverse of the value given
        // to the edit bar's navigate mode.
        binding2.toolbar.setVisibility(UiUtils.visibilityOf(!z));
        // The dialog is dismissed last, after all view updates, on every path through the body.
        this.$pageState.dismiss();
        return Unit.INSTANCE;
    }
}
