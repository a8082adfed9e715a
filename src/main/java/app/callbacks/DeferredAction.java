/*
 * Zero-argument callback that runs one of eight deferred UI actions picked by kind, casting target
 * and arg to the types that kind expects. Kinds 0, 5 and the default wrap a single DocumentItem in
 * a list and pass it to a list-based picker or confirm dialog. Kinds 1 and 3 cancel the viewer's
 * stored job and then launch a new delayed coroutine in the page's scope. Kind 4 starts permanent
 * deletion of a list, and kind 6 starts a permission request and closes its dialog.
 */
package app.callbacks;

import androidx.fragment.app.DialogFragment;

import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

import app.ads.MediaDataLoader;
import databinding.PdfViewerBinding;
import app.core.holder.DocumentItem;
import app.dialogs.ActionSheetFragment;
import app.dialogs.SimpleButtonsFragment;
import app.trashbin.dialogs.ConfirmDialog;
import app.list.DocumentListFragment;
import app.files.ui.FileListFragment;
import app.hub.ui.SearchFragment;
import app.hub.ui.SelectionAction;
import app.office.viewer.DelayedOpenCoroutine;
import app.recycle.PermanentDeleteLauncher;
import coroutines.AdResultHandler;
import kotlinx.coroutines.Job;
import document.media.DocumentMediaFetcher;
import kotlin.jvm.functions.Function0;
import pdfviewer.actions.PdfViewerDelayedCoroutine;
import pdfviewer.actions.PdfViewerWaitCoroutine;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;

        switch (kind) {
            case 0: {
                BaseListFragment page = (BaseListFragment) target;
                DocumentItem doc = (DocumentItem) arg;
                // The item is wrapped in a one-element list because showPicker takes a list, just
                // as the bulk selection does.
                final ArrayList list = CollectionsKt.arrayListOf(new DocumentItem[]{doc});

                int i = BaseListFragment.DEFAULT_MODE;
                page.showPicker(list);
                return unit;
            }
            case 1: {
                OfficeViewerPage officeViewerPage = (OfficeViewerPage) target;
                Function0 callback = (Function0) arg;

                // Any job still held in eventHandler is cancelled before the new
                // DelayedOpenCoroutine is launched; a null field means there is nothing to cancel.
                Job job = officeViewerPage.eventHandler;
                if (job != null) {
                    job.cancel(null);
                }
                BuildersKt.launch(AdResultHandler.scopeOf(officeViewerPage), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedOpenCoroutine(officeViewerPage, callback, null));
                return unit;
            }
            case 2: {
                PDFViewerPage pDFViewerPage = (PDFViewerPage) target;
                ActionSheetFragment actionSheetFragment = (ActionSheetFragment) arg;

                int i = PDFViewerPage.DEFAULT_FLAG;
                ((PdfViewerBinding) pDFViewerPage.getBinding()).editBar.hide();
                // The scope comes from the action sheet fragment, not from the viewer page that
                // the coroutine receives.
                BuildersKt.launch(AdResultHandler.scopeOf(actionSheetFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfViewerWaitCoroutine(pDFViewerPage, null));
                return unit;
            }
            case 3: {
                PDFViewerPage pDFViewerPage2 = (PDFViewerPage) target;
                Function0 callback2 = (Function0) arg;

                // Same cancel-then-launch order as kind 1, but the previous job comes from getJob
                // and the new work is PdfViewerDelayedCoroutine.
                Job job2 = pDFViewerPage2.getJob();
                if (job2 != null) {
                    job2.cancel(null);
                }
                BuildersKt.launch(AdResultHandler.scopeOf(pDFViewerPage2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfViewerDelayedCoroutine(pDFViewerPage2, callback2, null));
                return unit;
            }
            case 4: {
                RecyclePage recyclePage = (RecyclePage) target;
                List list3 = (List) arg;

                MediaDataLoader mediaDataLoader = RecyclePage.companion;
                // launch returns right away, so this callback finishes before the permanent
                // deletion of the list has run.
                BuildersKt.launch(AdResultHandler.scopeOf(recyclePage), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermanentDeleteLauncher(recyclePage, list3, null));
                return unit;
            }
            case 5: {
                DocumentListFragment documentListFragment = (DocumentListFragment) target;
                DocumentItem doc2 = (DocumentItem) arg;
                final ArrayList list7 = CollectionsKt.arrayListOf(new DocumentItem[]{doc2});

                int i2 = DocumentListFragment.DEFAULT_MODE;
                documentListFragment.showConfirmDialog(list7);
                return unit;
            }
            case 6: {
                FileListFragment fileListFragment = (FileListFragment) target;
                DialogFragment simpleButtonsFragment = (SimpleButtonsFragment) arg;

                // The permission request is launched first; dismissAllowingStateLoss then closes
                // the dialog without the exception a plain dismiss throws once the host has saved
                // its state.
                fileListFragment.permissionChecker.launch();
                simpleButtonsFragment.dismissAllowingStateLoss();
                return unit;
            }
            default: {
                SearchFragment searchFragment = (SearchFragment) target;
                DocumentItem documentItem = (DocumentItem) arg;
                final List list8 = CollectionsKt.listOf(documentItem);

                DocumentMediaFetcher companion = SearchFragment.companion;
                searchFragment.getClass();
                // Confirm and cancel each get a SelectionAction over the same one-item list, told
                // apart by 0 and 1, and the dialog is shown on the parent fragment manager.
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.onConfirm = new SelectionAction(searchFragment, list8, 0);
                confirmDialog.onCancel = new SelectionAction(searchFragment, list8, 1);
                confirmDialog.showDialog(searchFragment.getParentFragmentManager());
                return unit;
            }
        }
    }
}
