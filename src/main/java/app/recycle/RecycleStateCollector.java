/*
 * Flow collector that applies recycle page state to the adapter and views, with kind choosing the
 * event type. Kind 0 receives Boolean selection-mode values: it toggles the back callback, the
 * select-all icon, the adapter's selection mode and bar visibility, and clears all selection when
 * the mode turns off. Any other kind receives a List of TrashBinFile: it replaces the adapter
 * items, clears the selection, toggles the empty view and hides the progress view. Both branches
 * report to the adapter's SelectionBarHolder, and an empty list sets selectionMode to false.
 */
package app.recycle;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import com.privevan.trashbin.TrashBinFile;

import app.binding.RecyclePageBinding;
import app.common.util.UiUtils;
import app.flags.BooleanFlagD;
import app.trashlist.FileItem;
import app.trashlist.RecycleAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RecycleStateCollector implements FlowCollector {
   public final int kind;
   public final RecyclePage page;

   public RecycleStateCollector(RecyclePage page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public final Object emit(Object event, Continuation completion) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      // Shared starting value for both hasSelection flags; they stay false unless a non-empty
      // selection is found.
      boolean none = false;
      RecyclePage page = this.page;
      switch(kind) {
      case 0:
         boolean enabled = (Boolean)event;
         page.backCallback.setEnabled(enabled);
         ((RecyclePageBinding)page.getBinding()).header.selectAllButton.setImageResource(enabled ? R.drawable.qa : R.drawable.p3);
         RecycleAdapter adapter = page.adapter;
         adapter.selectionMode = enabled;
         ArrayList selected = adapter.selectedItems;
         // Leaving selection mode drops every item's flag and empties selectedItems; entering the
         // mode keeps any existing selection.
         if (!enabled) {
            Iterator iterator = adapter.items.iterator();

            while(iterator.hasNext()) {
               ((FileItem)iterator.next()).selected = false;
            }

            selected.clear();
         }

         // The payload always carries false, even when entering selection mode, while every row is
         // rebound.
         adapter.notifyItemRangeChanged(0, adapter.getItemCount(), CollectionsKt.arrayListOf(new BooleanFlagD[]{new BooleanFlagD(false)}));
         SelectionBarHolder listener = adapter.selectionListener;
         if (listener != null) {
            // After leaving the mode the list was just cleared, so this stays false; on entering
            // it reflects any selection already present.
            boolean hasSelection = none;
            if (selected.size() > 0) {
               hasSelection = true;
            }

            listener.updateSelectionBar(hasSelection, adapter.isAllSelected());
         }

         // The bottom bar shows only in selection mode and the select button only outside it.
         UiUtils.setVisible(((RecyclePageBinding)page.getBinding()).bottomBar.container, enabled);
         UiUtils.setVisible(((RecyclePageBinding)page.getBinding()).selectButton, !enabled);
         break;
      default:
         List files = (List)event;
         RecycleAdapter listAdapter = page.adapter;
         page.getViewModel();
         ArrayList fileItems = new ArrayList<>();

         // Each TrashBinFile is wrapped in a new FileItem, so earlier selected flags are not
         // carried over.
         for (TrashBinFile file : (List<TrashBinFile>)files) {
            fileItems.add(new FileItem(file));
         }

         ArrayList items = listAdapter.items;
         items.clear();
         items.addAll(fileItems);
         ArrayList selectedItems = listAdapter.selectedItems;
         // Selection is cleared on every refresh, so the bar update below always receives
         // hasSelected false, since the size is 0.
         selectedItems.clear();
         SelectionBarHolder selectionListener = listAdapter.selectionListener;
         if (selectionListener != null) {
            boolean hasSelected = none;
            if (selectedItems.size() > 0) {
               hasSelected = true;
            }

            selectionListener.updateSelectionBar(hasSelected, listAdapter.isAllSelected());
         }

         // Full rebind, since the item list was replaced wholesale.
         listAdapter.notifyDataSetChanged();
         RecycleAdapter current = page.adapter;
         // Example: an empty refresh gives hasItems false, showing the empty view and hiding
         // select-all; three files give the reverse.
         boolean hasItems = !current.items.isEmpty();
         UiUtils.setVisible(((RecyclePageBinding)page.getBinding()).content.emptyView.root, !hasItems);
         UiUtils.setVisible(((RecyclePageBinding)page.getBinding()).header.selectAllButton, hasItems);
         UiUtils.hide(((RecyclePageBinding)page.getBinding()).content.progress);
         // Leaves selection mode when nothing is left to select; a kind-0 collector of
         // selectionMode then applies that change.
         if (current.items.isEmpty()) {
            page.getViewModel().selectionMode.setValue(Boolean.FALSE);
         }
      }

      return unit;
   }
}
