/*
 * Receives the password string typed into a dialog and starts the matching lock or unlock step on
 * a PdfDocumentHolder, in a list or search context chosen by kind. Kinds 0 and 2 check the
 * password with authenticate, toggle the dialog spinner, and on success open the PDF with it,
 * passing the outcome to a DisableResultHandler. Kinds 1 and 3 pass a non-null password to
 * unlockWithDialog together with an EnableResultHandler. The host and fragment fields swap roles
 * between constructors, so each kind expects particular classes in them.
 */
package app.documents;

import app.list.DocumentListFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.callbacks.DialogDismissAction;
import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialogFragment;
import app.dialogs.PasswordDialogFragment2;
import app.fileops.PdfDocumentHolder;
import app.hub.ui.SearchFragment;

import document.media.DocumentMediaFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final PdfDocumentHolder store;
    public final Fragment host;
    public final Function0 callback;
    public final Fragment fragment;
    public final DocumentItem model;

    /**
     * Kind 3, from search: host is the search fragment and fragment is the password dialog.
     */
    public ResultHandler(PdfDocumentHolder pdfDocumentHolder, SearchFragment searchFragment, DocumentItem documentItem, DialogDismissAction dialogDismissAction, PasswordDialogFragment2 passwordDialogFragment2) {
        this.kind=3;
        this.store=pdfDocumentHolder;
        this.host=searchFragment;
        this.model=documentItem;
        this.callback=dialogDismissAction;
        this.fragment=passwordDialogFragment2;
    }

    /**
     * Kind 1, from the list: fragment is the list fragment and host is the password dialog.
     */
    public ResultHandler(PdfDocumentHolder pdfDocumentHolder, DocumentListFragment documentListFragment, DocumentItem documentItem, DialogDismissAction dialogDismissAction, PasswordDialogFragment2 passwordDialogFragment2) {
        this.kind=1;
        this.store=pdfDocumentHolder;
        this.fragment=documentListFragment;
        this.model=documentItem;
        this.callback=dialogDismissAction;
        this.host=passwordDialogFragment2;
    }

    /**
     * Used for kinds 0 and 2: host is the password dialog, and fragment is the list fragment for
     * kind 0 or the search fragment for kind 2.
     */
    public ResultHandler(PdfDocumentHolder pdfDocumentHolder, PasswordDialogFragment passwordDialogFragment, BaseFragment baseFragment, DocumentItem documentItem, DialogDismissAction dialogDismissAction, int kind) {
        this.kind=kind;
        this.store=pdfDocumentHolder;
        this.host=passwordDialogFragment;
        this.fragment=baseFragment;
        this.model=documentItem;
        this.callback=dialogDismissAction;
    }

    /**
     * Builds a handler with only kind set and every other field null.
     */
    public ResultHandler(int kind) {
        this.kind=kind;
        this.store=null;
        this.host=null;
        this.callback=null;
        this.fragment=null;
        this.model=null;
    }

    @Override
    public final Object invoke(Object value) {
        PdfDocumentHolder pdfDocumentHolder = store;
        Unit unit=Unit.INSTANCE;
        String str = (String)value;
        int i=kind;
        Fragment owner=fragment;
        Fragment dialogHost=host;
        if(i == 0) {
            PasswordDialogFragment passwordDialogFragment=(PasswordDialogFragment)dialogHost;
            DocumentListFragment documentListFragment=(DocumentListFragment)owner;
            DocumentItem item=model;
            int mode=DocumentListFragment.DEFAULT_MODE;
            // The spinner is toggled with the authenticate result, and opening starts only when
            // that result is true.
            boolean flag = pdfDocumentHolder.authenticate(str);
            passwordDialogFragment.toggleSpinner(flag);
            if(flag) {
                FragmentActivity activity0=documentListFragment.requireActivity();
                // Kind 0 tells DisableResultHandler that the flow came from the list.
                DisableResultHandler callback0=new DisableResultHandler(item,pdfDocumentHolder,callback,passwordDialogFragment,0);
                pdfDocumentHolder.openWithPassword(activity0, str, pdfDocumentHolder.path, callback0);
            }
            return unit;
        }
        if(i == 1) {
            DocumentListFragment documentListFragment = (DocumentListFragment)owner;
            DocumentItem item = model;
            PasswordDialogFragment2 dialog2 = (PasswordDialogFragment2)dialogHost;
            int mode=DocumentListFragment.DEFAULT_MODE;
            // A null string skips the unlock entirely, and the handler just returns Unit.
            if(str != null) {
                FragmentActivity activity0 = documentListFragment.requireActivity();
                EnableResultHandler callback0 = new EnableResultHandler(item, pdfDocumentHolder, callback, dialog2, 0);
                pdfDocumentHolder.unlockWithDialog(activity0, str, callback0);
            }
            return unit;
        }
        DocumentMediaFetcher searchCompanion = SearchFragment.companion;
        // Kind 2 skips this block; kind 3 and any value other than 0, 1 and 2 take the search
        // enable path.
        if(i != 2) {
            SearchFragment searchFragment = (SearchFragment)dialogHost;
            PasswordDialogFragment2 passwordDialogFragment22 = (PasswordDialogFragment2)owner;
            DocumentItem item = model;
            if(str != null) {
                FragmentActivity activity0 = searchFragment.requireActivity();
                // Kind 1 tells EnableResultHandler that the flow came from search.
                EnableResultHandler callback0 = new EnableResultHandler(item, pdfDocumentHolder, callback, passwordDialogFragment22, 1);
                pdfDocumentHolder.unlockWithDialog(activity0, str, callback0);
            }
            return unit;
        }
        PasswordDialogFragment passwordDialogFragment3 = (PasswordDialogFragment)dialogHost;
        SearchFragment searchFragment2 = (SearchFragment)owner;
        DocumentItem item = model;
        boolean flag = pdfDocumentHolder.authenticate(str);
        passwordDialogFragment3.toggleSpinner(flag);
        if(flag) {
            FragmentActivity activity0 = searchFragment2.requireActivity();
            // Kind 1 tells DisableResultHandler that the flow came from search.
            DisableResultHandler callback0 = new DisableResultHandler(item, pdfDocumentHolder, callback, passwordDialogFragment3, 1);
            pdfDocumentHolder.openWithPassword(activity0, str, pdfDocumentHolder.path, callback0);
        }
        return unit;
    }
}
