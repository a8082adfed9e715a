/*
 * Click handler for the merge preview page whose behaviour depends on the action code given at
 * construction. Action 0 logs an analytics event and launches ValidateAllCoroutine in the page's
 * lifecycle scope. Action 1 performs a normal back press. Any other code opens MultiSelectPage
 * through the page's picker launcher, passing the paths of the currently selected documents.
 */
package app.pdfmerge;

import android.content.Intent;
import android.view.View;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage;
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.core.holder.DocumentItem;

import coroutines.AdResultHandler;

import app.result.ActivityResultLauncher;

import kotlin.Pair;

import app.context.AppContext;

import strings.StringDecoder;

import java.util.ArrayList;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final PDFCombinePreviewPage page;

    public PreviewClickListener(PDFCombinePreviewPage page, int i) {
        this.action = i;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PDFCombinePreviewPage page = this.page;
        switch (i) {
            case 0:
                int i2 = PDFCombinePreviewPage.DEFAULT_FLAG;
                PreviewViewModel viewModel = page.getViewModel();
                PreviewViewModel.logEvent(viewModel, StringDecoder.decode(""));
                // Validation runs asynchronously, so onClick returns at once while password
                // prompts may follow.
                BuildersKt.launch(AdResultHandler.lifecycleScope(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateAllCoroutine(page, null));
                return;
            case 1:
                int i3 = PDFCombinePreviewPage.DEFAULT_FLAG;
                page.onBackPressed();
                return;
            default:
                int i4 = PDFCombinePreviewPage.DEFAULT_FLAG;
                AllDocumnetsHubApp.Companion.getClass();
                AppContext.getInstance().prepareForActivityLaunch();
                ActivityResultLauncher launcher = page.pickerLauncher;
                PreviewViewModel viewModel2 = page.getViewModel();
                // Collects each selected item's path in selection order; an empty selection gives
                // an empty list.
                ArrayList arrayList = new ArrayList();
                for (DocumentItem item : (ArrayList<DocumentItem>) viewModel2.selectedItems) {
                    arrayList.add(item.path);
                }
                Intent intent = AdResultHandler.createIntent(MultiSelectPage.class);
                // Two extras go into the intent: a flag set to true, and the list of selected
                // paths.
                Pair[] eventParamArr = {
                        new Pair(StringDecoder.decode(""), Boolean.TRUE)
                };
                AdResultHandler.putExtras(intent, eventParamArr);
                Pair[] eventParamArr2 = {
                        new Pair(StringDecoder.decode(""), arrayList)
                };
                AdResultHandler.putExtras(intent, eventParamArr2);
                // The picker's result returns to the page through the launcher it holds as
                // pickerLauncher.
                launcher.launch(intent);
                return;
        }
    }
}
