/*
 * Shared click listener for several kinds of list row, with kind choosing how target, data and
 * extra are cast and used. Kind 0 passes a PlaceItem and the row's adapter position to a
 * Function2. Kind 1 toggles a recycle FileItem while selecting or opens a TrashItemDialog for it
 * otherwise. Kind 2 toggles a DocumentItem in a DocListState and reports the count, and any other
 * kind forwards to PlaceListAdapter.b with the clicked view. Kinds 1 and 2 keep each item's
 * selected flag and its selected list in step.
 */
package app.recycle.items;

import android.view.View;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import com.torvolia.debug.adapter.PlaceListAdapter;
import com.torvolia.debug.bean.OnlinePlcInfo;

import app.core.holder.DocumentItem;
import app.doclist.DocListFragment;
import app.doclist.DocListState;
import model.PlaceItem;
import app.recycle.SelectionAction;
import app.recycle.SelectionBarHolder;
import app.trashbin.dialogs.TrashItemDialog;
import app.trashlist.FileItem;
import app.trashlist.FileListFragment;
import app.trashlist.RecycleAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * The meaning of target, data and extra depends on kind; each case casts them to the types it
    * needs, so a mismatched kind fails with ClassCastException.
    */
   public final Object target;
   public final Object data;
   public final Object extra;

   public ItemClickListener(int kind, Object target, Object data, Object extra) {
      this.kind = kind;
      this.target = target;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ((Function2)this.target).invoke((PlaceItem)this.data, ((ItemViewHolder)this.extra).c());
         break;
      case 1:
         RecycleAdapter adapter = (RecycleAdapter)this.target;
         FileItem item = (FileItem)this.data;
         FileListFragment holder = (FileListFragment)this.extra;
         int stability = FileListFragment.STABILITY;
         if (adapter.selectionMode) {
            // XOR with true flips the flag; the icon and selectedItems are then brought in line
            // with it.
            item.selected ^= true;
            holder.binding.selectIcon.setSelected(item.selected);
            ArrayList selected = adapter.selectedItems;
            if (item.selected) {
               // Guard against adding the same item twice.
               if (!selected.contains(item)) {
                  selected.add(item);
               }
            } else {
               selected.remove(item);
            }

            SelectionBarHolder listener = adapter.selectionListener;
            if (listener != null) {
               boolean hasSelection;
               // Example: deselecting the only selected item leaves size 0, so the bar is dimmed.
               if (selected.size() > 0) {
                  hasSelection = true;
               } else {
                  hasSelection = false;
               }

               listener.updateSelectionBar(hasSelection, adapter.isAllSelected());
            }
         } else {
            // Outside selection mode a click opens the per-item dialog, but only when a
            // SelectionBarHolder is attached, since the page is taken from it.
            SelectionBarHolder listener = adapter.selectionListener;
            if (listener != null) {
               RecyclePage page = listener.page;
               TrashItemDialog dialog = new TrashItemDialog();
               // Each callback is a SelectionAction on this one item: kind 0 restores it through
               // RestoreLauncherCoroutine, and kind 1 sends it to page.showList.
               dialog.onDelete = new SelectionAction(page, item, 0);
               dialog.onRestore = new SelectionAction(page, item, 1);
               dialog.item = item;
               RecyclePage.Companion companion = RecyclePage.Companion;
               dialog.showDialog(page.getSupportFragmentManager());
            }
         }
         break;
      case 2:
         DocumentItem document = (DocumentItem)this.target;
         DocListFragment docHolder = (DocListFragment)this.data;
         DocListState state = (DocListState)this.extra;
         int docStability = DocListFragment.STABILITY;
         document.selected ^= true;
         docHolder.binding.selectIcon.setSelected(document.selected);
         ArrayList docSelected = state.selectedItems;
         // Adds only when the item is newly selected and absent, removes it when unselected, and
         // leaves a selected item already in the list as it is.
         if (document.selected && !docSelected.contains(document)) {
            docSelected.add(document);
         } else if (!document.selected) {
            docSelected.remove(document);
         }

         Function1 callback = state.onSelectionChanged;
         if (callback != null) {
            // The callback gets the new selection count, for example 2 after one item is
            // deselected from three.
            callback.invoke(docSelected.size());
         }
         break;
      default:
         PlaceListAdapter.b((PlaceListAdapter)this.target, (View)this.data, (OnlinePlcInfo.PlcData)this.extra, view);
      }

   }
}
