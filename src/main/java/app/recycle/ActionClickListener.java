/*
 * Handles clicks for several recycle page actions, with kind choosing the action: 0 goes back, 1
 * enters selection mode or toggles select-all, 2 hands the selection to page.showList, and any
 * other value restores the selection in a coroutine. Kinds 1, 2 and the rest read or write the
 * selection state shared through the page's RecycleAdapter: its items, its selectedItems and each
 * item's selected flag. The select-all branch reports the new state to the adapter's
 * SelectionBarHolder.
 */
package app.recycle;

import android.view.View;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

import coroutines.AdResultHandler;
import app.common.util.UiUtils;
import app.flags.BooleanFlagD;
import app.trashlist.FileItem;
import app.trashlist.RecycleAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Action selector fixed at construction; 0, 1 and 2 have their own cases, and any other value
    * falls to the restore branch.
    */
   public final int kind;
   public final RecyclePage page;

   public ActionClickListener(RecyclePage page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      RecyclePage page = this.page;
      switch(this.kind) {
      case 0:
         RecyclePage.Companion backCompanion = RecyclePage.Companion;
         page.onBackPressed();
         break;
      case 1:
         RecyclePage.Companion selectCompanion = RecyclePage.Companion;
         // The first tap only switches selectionMode on; select-all needs a further tap once the
         // page is already selecting.
         if (!((Boolean)page.getViewModel().selectionMode.getValue())) {
            page.getViewModel().selectionMode.setValue(Boolean.TRUE);
         } else {
            RecycleAdapter adapter = page.adapter;
            // Toggles all items: if the adapter reports every item selected, selectAll is false
            // and the loop clears them; otherwise the loop selects them all.
            boolean selectAll = !adapter.isAllSelected();
            Iterator iterator = adapter.items.iterator();
            ArrayList selected;

            while(true) {
               boolean hasNext = iterator.hasNext();
               selected = adapter.selectedItems;
               if (!hasNext) {
                  break;
               }

               FileItem item = (FileItem)iterator.next();
               item.selected = selectAll;
               if (selectAll) {
                  // The contains check keeps selectedItems free of duplicates when some items were
                  // already selected before select-all.
                  if (!selected.contains(item)) {
                     selected.add(item);
                  }
               } else {
                  selected.remove(item);
               }
            }

            // Rebinds every row with a BooleanFlagD payload carrying the new state, so rows
            // receive a partial update rather than a plain full rebind.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), CollectionsKt.arrayListOf(new BooleanFlagD[]{new BooleanFlagD(selectAll)}));
            SelectionBarHolder listener = adapter.selectionListener;
            if (listener != null) {
               boolean hasSelection;
               // Example: after select-all on 4 items the size is 4 and the bar gets hasSelection
               // true; after deselect-all the size is 0 and it gets false.
               if (selected.size() > 0) {
                  hasSelection = true;
               } else {
                  hasSelection = false;
               }

               listener.updateSelectionBar(hasSelection, adapter.isAllSelected());
            }
         }
         break;
      case 2:
         RecyclePage.Companion deleteCompanion = RecyclePage.Companion;
         // Outside selection mode, or with nothing selected, only a toast is shown and no action
         // runs.
         if (!((Boolean)page.getViewModel().selectionMode.getValue())) {
            UiUtils.showToast(R.string.nv);
            return;
         }

         RecycleAdapter deleteAdapter = page.adapter;
         if (deleteAdapter.selectedItems.isEmpty()) {
            UiUtils.showToast(R.string.nv);
            return;
         }

         page.showList(deleteAdapter.selectedItems, true);
         break;
      default:
         RecyclePage.Companion restoreCompanion = RecyclePage.Companion;
         // Same guard as the showList branch, applied before launching the restore.
         if (!((Boolean)page.getViewModel().selectionMode.getValue())) {
            UiUtils.showToast(R.string.nv);
            return;
         }

         RecycleAdapter restoreAdapter = page.adapter;
         if (restoreAdapter.selectedItems.isEmpty()) {
            UiUtils.showToast(R.string.nv);
            return;
         }

         ArrayList toRestore = restoreAdapter.selectedItems;
         // Passes the adapter's own selectedItems list, not a new list, to
         // RestoreLauncherCoroutine with permanent true, launched in the scope
         // AdResultHandler.scopeOf gives for the page.
         BuildersKt.launch(AdResultHandler.scopeOf(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreLauncherCoroutine(page, toRestore, true, null));
      }

   }
}
