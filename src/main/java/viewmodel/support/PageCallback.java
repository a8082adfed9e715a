/*
 * Funnels three show outcomes, a false shown report, a close and a show failure, into moveOn,
 * whose done flag lets it act once per instance. Only kind 5 acts: it finishes the page's
 * LoadViewModel, and it finishes the page too unless that model's progress is 1.
 */
package viewmodel.support;

import com.facebook.internal.PageAdCallback;
import com.zalvifen.hubhub.ui.load.NormalLoadPage;

import app.load.LoadViewModel;

// A page's ad show callback; kind 5: the load page moves on once its interstitial is closed or can't be shown
public final class PageCallback extends PageAdCallback {
    public final int kind;
    public final Object page;
    public boolean done;

    public PageCallback(Object page, int kind) {
        super();
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onAdShown(boolean shown, String message) {
        // A successful show waits for the close callback instead.
        if (!shown) {
            moveOn();
        }
    }

    @Override
    public final void onAdClosed() {
        moveOn();
    }

    @Override
    public final void onAdShowFailed(int code, String message) {
        moveOn();
    }

    private void moveOn() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (this.kind == 5) {
            // For kind 5, page must be a NormalLoadPage or this cast throws.
            NormalLoadPage loadPage = (NormalLoadPage) this.page;
            LoadViewModel viewModel = loadPage.getViewModel();
            viewModel.finish();
            if (viewModel.progress != 1) {
                loadPage.finish();
            }
        }
    }
}
