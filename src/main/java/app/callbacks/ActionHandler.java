/*
 * Callback that runs one of four actions on a string, chosen by kind. Kinds 0 and 2 take a name
 * typed into an InputDialog and turn it into a document path. If a file already exists there, they
 * show a message; otherwise they start a load activity for the source Uri and close the dialog.
 * Kind 1 makes the same check but opens the PDF splitting page with the selection, the current
 * document and the output path. Any other kind treats the string as a password for a document. The
 * roles of page, file and uri change with kind, so the casts in invoke throw ClassCastException if
 * the constructor got types that don't match the kind.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage;
import com.zalvifen.hubhub.ui.func.pdf.split.splitting.PDFSplittingPage;
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage;

import app.core.holder.DocumentItem;
import app.dialogs.InputDialog;
import app.dialogs.PasswordDialogFragment2;
import app.fileops.PdfDocumentHolder;
import app.files.ui.FileListFragment;
import app.main.tasks.MainLoadViewModel;
import app.pdf2.PdfDefaults;
import app.split.SplitViewModel;
import app.util.PathBuilder;
import coroutines.AdResultHandler;
import document.media.DocumentMediaFetcher;
import kotlin.jvm.functions.Function1;
import pdfviewer.actions.PdfActionLambda;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlin.Unit;
import strings.StringDecoder;

import java.io.File;
import java.util.List;

public final class ActionHandler implements Function1 {
    public final int kind;

    /**
     * Typed as Object so one class can carry every argument set: kind 0 holds InputDialog,
     * BaseTabFragment and Uri; kind 1 holds InputDialog, PDFSplittingPreviewPage and List; kind 2
     * holds InputDialog, FileListFragment and Uri; any other kind holds DocumentItem,
     * SingleSelectPage and PasswordDialogFragment2.
     */
    public final Object page;
    public final Object file;
    public final Object uri;

    public ActionHandler(int kind, Object page, Object file, Object uri) {
        this.kind = kind;
        this.page = page;
        this.file = file;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object uri = this.uri;
        Object file = this.file;
        Object page = this.page;
        switch (kind) {
            case 0: {
                InputDialog page0 = (InputDialog) page;
                BaseTabFragment tabFragment = (BaseTabFragment) file;
                Uri uri0 = (Uri) uri;
                String name = (String) obj;
                int i = BaseTabFragment.PLACEHOLDER_INDEX;
                int pdfDefaults = PdfDefaults.DEFAULT_MODE;
                // A fixed suffix is added to the typed name, then getDocumentPath turns it into a
                // full path; that path is both checked for existence and handed to the load
                // intent.
                String path = PathBuilder.begin(name).append(StringDecoder.decode("")).toString();
                String str2 = DocumentMediaFetcher.getDocumentPath(path);
                // An existing file is never overwritten: the dialog stays open with the
                // R.string.fm message so another name can be entered.
                if (new File(str2).exists()) {
                    page0.showMessage(tabFragment.getString(R.string.fm));
                } else {
                    // prepareOpen runs before the launch, and the dialog is dismissed only
                    // afterwards, because requireActivity on the dialog supplies the launching
                    // activity.
                    tabFragment.prepareOpen();
                    Intent intent0 = MainLoadViewModel.createLoadIntent(uri0, str2);
                    AdResultHandler.startActivity(intent0, page0.requireActivity(), false);
                    page0.dismiss();
                }
                return unit;
            }
            case 1: {
                InputDialog inputDialog = (InputDialog) page;
                PDFSplittingPreviewPage pDFSplittingPreviewPage = (PDFSplittingPreviewPage) file;
                List splitSelection = (List) uri;
                String name = (String) obj;
                int i = PDFSplittingPreviewPage.DEFAULT_FLAG;
                int pdfDefaults = PdfDefaults.DEFAULT_MODE;

                String path = PathBuilder.begin(name).append(StringDecoder.decode("")).toString();
                String str2 = DocumentMediaFetcher.getDocumentPath(path);

                if (new File(str2).exists()) {
                    inputDialog.showMessage(pDFSplittingPreviewPage.getString(R.string.fm));
                } else {
                    SplitViewModel viewModel = pDFSplittingPreviewPage.getViewModel();

                    Intent intent2 = AdResultHandler.intentFor(PDFSplittingPage.class);
                    AdResultHandler.putExtras(intent2, new Pair(SplitViewModel.SPLIT_KEY, splitSelection));
                    Pair[] itemExtras = new Pair[1];
                    String itemKey = StringDecoder.decode("");
                    // The document is whatever the view model's state holds at the moment of
                    // invocation, read right before it is put into the intent.
                    DocumentItem documentItem = (DocumentItem) viewModel.state.getValue();
                    itemExtras[0] = new Pair(itemKey, documentItem);
                    // Three extras are added one at a time: the split selection under SPLIT_KEY,
                    // the current DocumentItem, and the chosen output path.
                    AdResultHandler.putExtras(intent2, itemExtras);
                    Pair[] pathExtras = new Pair[1];
                    String pathKey = StringDecoder.decode("");
                    pathExtras[0] = new Pair(pathKey, str2);
                    AdResultHandler.putExtras(intent2, pathExtras);
                    // Here the preview page itself starts the activity, not the dialog's host
                    // activity as in kinds 0 and 2.
                    AdResultHandler.startActivity(intent2, pDFSplittingPreviewPage, false);
                    inputDialog.dismiss();
                }
                return unit;
            }
            case 2: {
                InputDialog inputDialog = (InputDialog) page;
                FileListFragment fileListFragment = (FileListFragment) file;
                Uri source = (Uri) uri;
                String name = (String) obj;
                KProperty[] properties = FileListFragment.properties;
                int pdfDefaults = PdfDefaults.DEFAULT_MODE;
                String path = PathBuilder.begin(name).append(StringDecoder.decode("")).toString();
                String str = DocumentMediaFetcher.getDocumentPath(path);

                if (new File(str).exists()) {
                    fileListFragment.getClass();
                    inputDialog.showMessage(fileListFragment.getString(R.string.fm));
                } else {
                    fileListFragment.prepareOpen();
                    Intent intent = MainLoadViewModel.createLoadIntent(source, str);
                    AdResultHandler.startActivity(intent, inputDialog.requireActivity(), false);
                    inputDialog.dismiss();
                }
                return unit;
            }
            default: {
                DocumentItem documentItem = (DocumentItem) page;
                SingleSelectPage singleSelectPage = (SingleSelectPage) file;
                PasswordDialogFragment2 passwordDialogFragment2 = (PasswordDialogFragment2) uri;
                String str = (String) obj;
                int i = SingleSelectPage.DEFAULT_VALUE;
                // A null string means no password was given, so nothing is opened and the dialog
                // is left untouched.
                if (str == null) {
                    return unit;
                }
                // A new holder is opened on the item's path for each attempt; PdfActionLambda gets
                // the item, page, dialog and holder so it can act on the result of applyPassword.
                PdfDocumentHolder documentHolder = new PdfDocumentHolder(documentItem.path);
                documentHolder.applyPassword(singleSelectPage, str, new PdfActionLambda(documentItem, singleSelectPage, passwordDialogFragment2, documentHolder));
                return unit;
            }
        }
    }
}
