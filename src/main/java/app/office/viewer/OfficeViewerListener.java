/*
 * Receives events from the office engine for one OfficeViewerPage. Page-count updates refresh the
 * status text and the seek bar, a touch event with action 3 flips the view model's flagFlow, and a
 * failed search in either direction shows the same toast. LoadDocumentAction registers one
 * instance as the touch listener and passes another to openFile. Flipping flagFlow is what lets a
 * mode 1 StateObserver show or hide the bottom panels.
 */
package app.office.viewer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.EditorScreenBinding;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.custom.scroll.DocumentScrollBar;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import com.wxiwei.office.addone.IOfficeListener;
import com.wxiwei.office.macro.TouchEventListener;

public final class OfficeViewerListener implements TouchEventListener, IOfficeListener {
   public final OfficeViewerPage page;

   public OfficeViewerListener(OfficeViewerPage page) {
      this.page = page;
   }

   @Override
   public void onDrawPageCount(int currentPage, int pageCount, float scale) {
      int defaultMode = OfficeViewerPage.DEFAULT_MODE;
      OfficeViewerPage page = this.page;
      int visibility;
      // The status text and overlay icon appear only for multi-page documents: a pageCount of 1
      // gives 8 (GONE), and 2 or more gives 0 (VISIBLE).
      if (pageCount >= 2) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      ((EditorScreenBinding) page.getBinding()).statusText.setVisibility(visibility);
      ((EditorScreenBinding) page.getBinding()).overlayIcon.setVisibility(visibility);
      // The file type comes from the current stateFlow item; with no item, status stays null and
      // the seek bar is left untouched.
      DocumentItem item = (DocumentItem) page.getViewerModel().stateFlow.getValue();
      Integer status;
      if (item != null) {
         status = item.getFileType();
      } else {
         status = null;
      }

      // Only file types 2 and 5 use the seek bar, and its container follows the same page-count
      // visibility.
      if (status != null && status.intValue() == 2 || status != null && status.intValue() == 5) {
         ((DocumentScrollBar) ((EditorScreenBinding) page.getBinding()).panelBinding.scrollBar).setSeekbarMax(9999);
         ((LinearLayout) ((EditorScreenBinding) page.getBinding()).panelBinding.seekbarContainer).setVisibility(visibility);
         // Progress is the scale times the seek bar's max, truncated toward zero; if the max is
         // the 9999 just set, a scale of 0.5 gives 4999.
         int progress = (int) (((DocumentScrollBar) ((EditorScreenBinding) page.getBinding()).panelBinding.scrollBar).getSeekbarMax() * scale);
         ((DocumentScrollBar) ((EditorScreenBinding) page.getBinding()).panelBinding.scrollBar).setProgress(progress);
      }

      EditorScreenBinding bd = (EditorScreenBinding) page.getBinding();
      // The k8 string is formatted with the current page and the page count.
      String text = page.getString(R.string.k8, Integer.valueOf(currentPage), Integer.valueOf(pageCount));
      bd.statusText.setText(text);
   }

   @Override
   public boolean onEventMethod(View view, MotionEvent event, MotionEvent motionEvent, float deltaX, float deltaY, byte action) {
      // Action 3 flips the flag and returns false; every other action returns true without
      // changing state.
      if (action == 3) {
         int defaultMode = OfficeViewerPage.DEFAULT_MODE;
         OfficeViewerPage page = this.page;
         OfficeViewerModel model = page.getViewerModel();
         Boolean toggled = !(Boolean) page.getViewerModel().flagFlow.getValue();
         model.flagFlow.setValue(toggled);
         return false;
      }

      return true;
   }

   @Override
   public void onFindBackwardFail() {
      UiUtils.showToast(R.string.nt);
   }

   @Override
   public void onFindForwardFail() {
      UiUtils.showToast(R.string.nt);
   }
}
