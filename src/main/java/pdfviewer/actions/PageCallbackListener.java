/*
 * Reacts to page load outcomes for a PDFViewerPage, with $sid choosing between two roles. After a
 * result, id 0 launches PdfViewerLoadCoroutine and, if the view model is ready, also
 * DelayedHideCoroutine. After a result, any other id shows the progress dialog once. Id 1 also
 * shows the dialog after a failure.
 */
package pdfviewer.actions;

import app.dialogs.AnimatedLoadingDialog;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class PageCallbackListener extends com.bumptech.glide.PageLoadCallback {
    public final int $sid;
    public final PDFViewerPage this$0;

    public PageCallbackListener(PDFViewerPage pDFViewerPage, int i) {
        super();
        this.$sid = i;
        this.this$0 = pDFViewerPage;
    }

    @Override
    public final void onLoadResult(boolean z, boolean z2, String str) {
        switch (this.$sid) {
            case 0:
                PDFViewerPage pDFViewerPage = this.this$0;
                int i = PDFViewerPage.DEFAULT_FLAG;
                // The load coroutine is started before the ready check, so it runs whether or not
                // the view model is ready.
                coroutines.AdResultHandler.scopeOf(pDFViewerPage).launchWhenActive(new PdfViewerLoadCoroutine(pDFViewerPage, null));
                if (pDFViewerPage.getViewModel().isReady) {
                    kotlinx.coroutines.BuildersKt.launch(coroutines.AdResultHandler.scopeOf(pDFViewerPage), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedHideCoroutine(pDFViewerPage, null));
                    return;
                }
                return;
            default:
                AnimatedLoadingDialog animatedLoadingDialog = this.this$0.progressDialog;
                if (animatedLoadingDialog != null) {
                    animatedLoadingDialog.showOnce();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoadFailed(Throwable th) {
        switch (this.$sid) {
            case 1:
                // Only id 1 reacts to failures; id 0 and every other id ignore them.
                AnimatedLoadingDialog animatedLoadingDialog = this.this$0.progressDialog;
                if (animatedLoadingDialog != null) {
                    animatedLoadingDialog.showOnce();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
