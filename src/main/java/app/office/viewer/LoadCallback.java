/*
 * Page-load callback whose reaction depends on mode. In mode 0, a result launches
 * ReportPageCoroutine in the page's scope and errors are ignored. In any other mode, a result
 * calls showOnce on the page's loading dialog, while an error does so only in mode 1.
 * StateObserver builds it with mode 1.
 */
package app.office.viewer;

import app.dialogs.AnimatedLoadingDialog;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import com.bumptech.glide.PageLoadCallback;
import coroutines.AdResultHandler;

public final class LoadCallback extends PageLoadCallback {
   public final int mode;
   public final OfficeViewerPage page;

   public LoadCallback(OfficeViewerPage page, int mode) {
      super();
      this.mode = mode;
      this.page = page;
   }

   @Override
   public final void onResult(boolean first, boolean second, String message) {
      switch (this.mode) {
         case 0: {
            int defaultMode = OfficeViewerPage.DEFAULT_MODE;
            OfficeViewerPage page = this.page;
            AdResultHandler.scopeOf(page).launch(new ReportPageCoroutine(page, null));
            break;
         }
         default: {
            AnimatedLoadingDialog dialog = this.page.helper;
            if (dialog != null) {
               dialog.showOnce();
            }
         }
      }
   }

   @Override
   public final void onError(Throwable error) {
      switch (this.mode) {
         // Only mode 1 reacts to errors, whereas onResult shows the dialog for every non-zero
         // mode.
         case 1: {
            AnimatedLoadingDialog dialog = this.page.helper;
            if (dialog != null) {
               dialog.showOnce();
            }
            break;
         }
         default:
            return;
      }
   }
}
