package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The password dialog was cancelled (3: a document item, 4: a uri): the viewer closes
public final class DefaultSettings implements Function0<Unit> {
    public final PDFViewerPage page;
    public final int kind;

    public DefaultSettings(PDFViewerPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.page.getViewModel().isLoading = false;
        this.page.exitToMain();
        return Unit.INSTANCE;
    }
}
