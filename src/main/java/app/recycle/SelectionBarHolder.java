/*
 * Reflects the adapter's selection in the recycle page's header and bottom bar.
 */
package app.recycle;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

public final class SelectionBarHolder {
   public final RecyclePage page;

   public SelectionBarHolder(RecyclePage page) {
      this.page = page;
   }

   public final void updateSelectionBar(boolean hasSelection, boolean allSelected) {
      RecyclePage page = this.page;
      RecyclePage.bindingOf(page).header.selectAllButton.setSelected(allSelected);
      // The bottom bar is dimmed to half opacity when nothing is selected and fully opaque
      // otherwise.
      RecyclePage.bindingOf(page).bottomBar.container.setAlpha(hasSelection ? 1.0F : 0.5F);
   }
}
