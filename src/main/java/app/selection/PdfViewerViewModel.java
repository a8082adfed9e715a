/*
 * Holds the selection screen's state and builds the intent that opens the PDF viewer page for one
 * document. RefreshListCoroutine reads selectedCount to choose which documents to list.
 * ViewerLaunchAction calls createViewerIntent. getDirty and getCheckPassword both read the enabled
 * flag that setDirty writes.
 */
package app.selection;

import android.content.Intent;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import ei.AppIntents;

import kotlin.Pair;

import app.core.holder.DocumentItem;

import strings.StringDecoder;

import viewstate.ViewState;

public final class PdfViewerViewModel extends ViewModel {
    public int selectedCount;
    public boolean enabled;
    public ViewState viewState = ViewState.DEFAULT;

    public final boolean getDirty() {
        return this.enabled;
    }

    public final void setDirty(boolean dirty) {
        this.enabled = dirty;
    }

    public final boolean getCheckPassword() {
        return this.enabled;
    }

    /**
     * Puts the document under one decoded key and a second pair of decoded strings into a bundle,
     * which becomes the intent's extras.
     */
    public static Intent createViewerIntent(DocumentItem documentItem) {
        Intent intent = AppIntents.intentFor(PDFViewerPage.class);
        Pair[] pairs = new Pair[2];
        String strC = StringDecoder.decode("");
        pairs[0] = new Pair(strC, documentItem);
        String strC2 = StringDecoder.decode("");
        String strC3 = StringDecoder.decode("");
        pairs[1] = new Pair(strC2, strC3);
        intent.putExtras(BundleKt.bundleOf(pairs));
        return intent;
    }
}
