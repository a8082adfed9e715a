/*
 * Handles the Boolean outcome of opening a protected PDF to remove its lock. On true it clears the
 * item's locked flag and password, shows a success toast and saves the document store; on false it
 * shows a failure toast. In both cases it then closes the PDF holder, runs the done callback and
 * dismisses the password dialog, in that order. ResultHandler creates it with kind 0 from the list
 * flow and kind 1 from search, and both branches do the same work.
 */
package app.documents;

import app.list.DocumentListFragment;

import androidx.fragment.app.DialogFragment;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialogFragment;
import app.fileops.PdfDocumentHolder;
import app.hub.ui.SearchFragment;

import app.context.AppContext;

import document.media.DocumentMediaFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DisableResultHandler implements Function1 {
    public final int kind;
    public final DocumentItem model;
    public final PdfDocumentHolder store;
    public final Function0 onDone;
    public final PasswordDialogFragment dialog;

    public DisableResultHandler(DocumentItem documentItem, PdfDocumentHolder pdfDocumentHolder, Function0 callback, PasswordDialogFragment passwordDialogFragment, int kind) {
        this.kind=kind;
        this.model=documentItem;
        this.store=pdfDocumentHolder;
        this.onDone=callback;
        this.dialog=passwordDialogFragment;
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
                item.locked=false;
                // The stored password is reset to an empty string together with the flag, so the
                // item keeps no password once unlocked.
                item.password="";
                UiUtils.showToast(R.string.o8);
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
            item.locked = false;
            item.password = "";
            UiUtils.showToast(R.string.o8);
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
