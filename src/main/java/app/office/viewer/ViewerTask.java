/*
 * Runnable that performs one of two page actions, chosen by mode. Mode 0 fits the open office
 * document to the view and does nothing if no Application has been created yet. Any other mode
 * focuses the search input and requests the soft keyboard for it.
 */
package app.office.viewer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.binding.EditorScreenBinding;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import com.wxiwei.office.macro.Application;
import strings.StringDecoder;

public final class ViewerTask implements Runnable {
   public final int mode;
   public final OfficeViewerPage page;

   public ViewerTask(OfficeViewerPage page, int mode) {
      this.mode = mode;
      this.page = page;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            // Fit the opened document to the view
            OfficeViewerPage page = this.page;
            Application app = page.officeApplication;
            if (app != null) {
               app.setFitSize(0);
               app.setZoom(app.getFitZoom(), 0, 0);
            }
            break;
         }
         default: {
            // Focus the search input and bring up the soft keyboard
            int defaultMode = OfficeViewerPage.DEFAULT_MODE;
            ((EditorScreenBinding) this.page.getBinding()).searchBarBinding.searchInput.requestFocus();
            View view = ((EditorScreenBinding) this.page.getBinding()).searchBarBinding.searchInput;
            // The service is looked up by a decoded name; any result that is not an
            // InputMethodManager, null included, leaves imm null, and the keyboard request is then
            // skipped.
            Object service = view.getContext().getSystemService(StringDecoder.decode(""));
            InputMethodManager imm;
            if (service instanceof InputMethodManager) {
               imm = (InputMethodManager) service;
            } else {
               imm = null;
            }
            if (imm != null) {
               // Flag 2 is InputMethodManager.SHOW_FORCED.
               imm.showSoftInput(view, 2);
            }
         }
      }
   }
}
