/*
 * Handles the Boolean outcome of applying a lock to a PDF. On true it sets the item's locked flag,
 * clears its stored password field, shows a success toast and saves the document store; on false
 * it shows a failure toast. In both cases it then closes the PDF holder, runs the done callback
 * and dismisses the dialog, in that order. ResultHandler creates it with kind 0 from the list flow
 * and kind 1 from search, and both branches do the same work.
 */
package app.documents;

import app.list.DocumentListFragment;

import androidx.fragment.app.DialogFragment;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialogFragment2;
import app.fileops.PdfDocumentHolder;
import app.hub.ui.SearchFragment;

import app.context.AppContext;

import document.media.DocumentMediaFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class EnableResultHandler implements Function1 {
    public final int kind;
    public final DocumentItem model;
    public final PdfDocumentHolder store;
    public final Function0 onDone;
    public final PasswordDialogFragment2 dialog;

    public EnableResultHandler(DocumentItem documentItem, PdfDocumentHolder pdfDocumentHolder, Function0 callback, PasswordDialogFragment2 passwordDialogFragment2, int kind) {
        this.kind=kind;
        this.model=documentItem;
        this.store=pdfDocumentHolder;
        this.onDone=callback;
        this.dialog=passwordDialogFragment2;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit=Unit.INSTANCE;
        // The unboxing cast throws if invoke receives anything other than a non-null Boolean.
        boolean flag = (Boolean)value;
        int i=kind;
        DialogFragment dialogFragment=dialog;
        Function0 doneCallback=onDone;
        PdfDocumentHolder pdfDocumentHolder=store;
        DocumentItem item=model;
        if(i == 0) {
            int mode=DocumentListFragment.DEFAULT_MODE;
            if(flag) {
                item.locked=true;
                // The item only records the locked state, and its password field is left empty
                // even after locking.
                item.password="";
                UiUtils.showToast(R.string.gq);
                AllDocumnetsHubApp.companion.getClass();
                // Persists the changed item through the shared document store; this runs only on
                // the success path.
                AppContext.getDocumentStore().save();
            } else {
                UiUtils.showToast(R.string.f2);
            }
            // The holder is closed before the callback and dismissal on both outcomes, so a failed
            // attempt also releases it.
            pdfDocumentHolder.close();
            doneCallback.invoke();
            // The dialog passed in from ResultHandler is dismissed last, after the callback has
            // run.
            dialogFragment.dismiss();
            return unit;
        }
        DocumentMediaFetcher documentMediaFetcher = SearchFragment.companion;
        if(flag) {
            item.locked = true;
            item.password = "";
            UiUtils.showToast(R.string.gq);
            AllDocumnetsHubApp.companion.getClass();
            AppContext.getDocumentStore().save();
        } else {
            UiUtils.showToast(R.string.f2);
        }
        pdfDocumentHolder.close();
        doneCallback.invoke();
        dialogFragment.dismiss();
        return unit;
    }
}
