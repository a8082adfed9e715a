/*
 * Syncs the viewer's page UI to a captured page index. It highlights that page in the thumbnail
 * list and updates the page indicator with the page total. It never suspends, so invokeSuspend
 * runs straight through with no label state.
 */
package pdfviewer.actions;

import app.pdf.thumbs.ThumbnailAdapter;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class PageAdvanceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $page;
    public final int $total;
    public final PDFViewerPage this$0;

    public PageAdvanceAction(PDFViewerPage pDFViewerPage, int i, int i2, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = pDFViewerPage;
        this.$page = i;
        this.$total = i2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new PageAdvanceAction(this.this$0, this.$page, this.$total, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((PageAdvanceAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PDFViewerPage pDFViewerPage = this.this$0;
        ThumbnailAdapter thumbnailAdapter = pDFViewerPage.presenter;
        // Without a presenter the thumbnail step is skipped, but the indicator below is still
        // updated.
        if (thumbnailAdapter != null) {
            int i = this.$page;
            thumbnailAdapter.selectPage(i, PDFViewerPage.bindingOf(pDFViewerPage).thumbnailList);
        }
        // $page is zero-based while the indicator takes a one-based number: page 0 of 12 is shown
        // as 1 with a total of 12.
        PDFViewerPage.updatePageIndicator(pDFViewerPage, this.$page + 1, this.$total);
        return kotlin.Unit.INSTANCE;
    }
}
