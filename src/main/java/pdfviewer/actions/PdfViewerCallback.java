/*
 * One-argument callback for the PDF viewer, chosen by id. Id 0 ignores its Boolean argument and
 * refreshes the page's controls. Id 1 launches HandleFlaggedJobAction in the view model's scope
 * with that Boolean. Any other id expects a DocumentItem, starts a thumbnail prefetch on the
 * background dispatcher when a thumbnail adapter exists, and refreshes the PDF view.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import kotlinx.coroutines.CoroutineScopeKt;

import coroutines.Dispatchers;

import databinding.PdfViewerBinding;

import app.core.holder.DocumentItem;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.pdf.thumbs.PrefetchPageCoroutine;
import app.pdf.thumbs.ThumbnailAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PdfViewerCallback implements Function1
{
    public final int id;
    public final PDFViewerPage viewer;

    public PdfViewerCallback(PDFViewerPage pDFViewerPage, int i) {
        this.id = i;
        this.viewer = pDFViewerPage;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;

        PDFViewerPage pDFViewerPage = this.viewer;
        switch (id)
        {
            case 0: {
                ((Boolean) obj).booleanValue();
                int flag = PDFViewerPage.DEFAULT_FLAG;
                pDFViewerPage.refreshControls();
                break;
            }
            case 1: {
                // Unboxing throws NullPointerException on a null argument, so callers using id 1
                // must pass a non-null Boolean.
                boolean enabled = (Boolean) obj;
                int flag = PDFViewerPage.DEFAULT_FLAG;
                PdfViewerViewModel viewModel = pDFViewerPage.getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleFlaggedJobAction(viewModel, enabled, null));
                break;
            }
            default: {
                DocumentItem document = (DocumentItem) obj;
                ThumbnailAdapter adapter = pDFViewerPage.presenter;
                // The prefetch runs in a new scope on the background dispatcher, so it is not tied
                // to the page's lifetime. The view refresh below runs immediately without waiting
                // for the prefetch.
                if (adapter != null) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.background), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchPageCoroutine(adapter, null));
                }
                ((PdfViewerBinding) pDFViewerPage.getBinding()).pdfView.refresh();
                break;
            }
        }
        return unit;
    }
}
