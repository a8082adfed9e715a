/*
 * Handles the two buttons of the multi-select screen. In mode 0, add mode returns the selected
 * items to the caller as an activity result and closes the screen. Outside add mode, it logs an
 * event, opens the PDF combine preview with the same selected list, then clears every item's
 * selected flag and the selection list and refreshes all rows. Selection state lives in the page's
 * DocListState, which both paths read.
 */
package app.select;

import android.content.Intent;
import android.view.View;

import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage;
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage;

import app.core.holder.DocumentItem;
import app.doclist.DocListState;
import coroutines.AdResultHandler;
import strings.StringDecoder;

import kotlin.Pair;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen when the listener is created; only 0 has its own branch.
     */
    public final int mode;
    public final MultiSelectPage page;

    public ActionClickListener(MultiSelectPage multiSelectPage, int i) {
        this.mode = i;
        this.page = multiSelectPage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MultiSelectPage multiSelectPage = this.page;
        Intent intent;
        // Mode 0 confirms the selection, any other mode goes back.
        switch (i) {
            case 0:
                int i2 = MultiSelectPage.DEFAULT_VALUE;
                // Add mode means the screen was opened to pick items, so the selection goes back
                // with result code -1 (Activity.RESULT_OK) instead of starting a new page.
                if (multiSelectPage.getViewModel().isAddMode) {
                    DocListState docListState = multiSelectPage.adapter;
                    multiSelectPage.getViewModel();
                    ArrayList arrayList = docListState.selectedItems;
                    intent = new Intent();
                    // The list travels under selectedDataKey, the same key the view model defines
                    // for reading it back.
                    AdResultHandler.putExtra(intent, new Pair(MultiSelectViewModel.selectedDataKey, arrayList));
                    multiSelectPage.setResult(-1, intent);
                    multiSelectPage.finish();
                    return;
                }
                MultiSelectViewModel.showMessage(multiSelectPage.getViewModel(), StringDecoder.decode(""));
                DocListState docListState2 = multiSelectPage.adapter;
                multiSelectPage.getViewModel();
                ArrayList arrayList2 = docListState2.selectedItems;
                // The preview page is launched with the selected list before the selection is
                // reset below.
                intent = AdResultHandler.intentFor(PDFCombinePreviewPage.class);
                AdResultHandler.putExtra(intent, new Pair(MultiSelectViewModel.selectedDataKey, arrayList2));
                AdResultHandler.launch(intent, multiSelectPage, false);
                // Every item is unselected, not only the selected ones, so no row keeps a stale
                // check after returning.
                for (DocumentItem documentItem : docListState2.items) {
                    documentItem.selected = false;
                }
                arrayList2.clear();
                int count = docListState2.getItemCount();
                // Refreshes all positions from 0 to the item count, since any row may have changed
                // its selected flag.
                docListState2.notifyItemRangeChanged(0, count, null);
                Function1 listener = docListState2.onSelectionChanged;
                if (listener != null) {
                    // The list was just cleared, so listeners are told the new count, which is 0.
                    listener.invoke(arrayList2.size());
                    return;
                }
                return;
            default:
                int i3 = MultiSelectPage.DEFAULT_VALUE;
                // Any mode other than 0 behaves like the system back button.
                multiSelectPage.onBackPressed();
                return;
        }
    }
}
