/*
 * Receives results from dialogs and tasks for three screens, and the kind code fixes how the
 * fragment, the payload and the incoming value are cast. Kinds 0, 3 and 5 take an updated
 * DocumentItem, open its split intent and then run the Function0 payload. Kinds 1, 4 and the
 * default take a Boolean and, when it is true, remove the payload's URIs from the shared file list
 * and refresh it. Kind 2 checks a file name typed for a merged PDF and either shows an error or
 * starts the merge page.
 */
package app.callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.context.AppContext;
import app.core.holder.DocumentItem;
import coroutines.AdResultHandler;
import app.dialogs.InputDialog;
import app.list.DocumentListFragment;
import app.filelist.FileListViewModel;
import app.hub.ui.SearchFragment;
import app.main.tasks.MainLoadViewModel;
import app.pdfmerge.CombinePreviewViewModel;
import strings.StringDecoder;
import app.text.TextBuilders;
import document.media.DocumentMediaFetcher;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.func.pdf.merge.merging.PDFCombinePage;
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
    /**
     * Kinds 0 and 1 expect a BaseListFragment, kind 2 an InputDialog with a PDFCombinePreviewPage
     * payload, kinds 3 and 4 a DocumentListFragment, and kind 5 and above a SearchFragment; a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public ResultCallback(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object payload = this.payload;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                BaseListFragment listFragment = (BaseListFragment) fragment;
                Function0 callback = (Function0) payload;
                DocumentItem updatedItem = (DocumentItem) value;
                listFragment.getViewModel();
                // Kind 0 builds the split intent from MainLoadViewModel, while kinds 3 and 5 build
                // it from AppContext.getFileList().
                AdResultHandler.openIntent(MainLoadViewModel.getInstance().createSplitIntent(updatedItem), listFragment.requireActivity(), false);
                // The payload runs only after the intent has been opened.
                callback.invoke();
                break;
            case 1:
                BaseListFragment listFragment2 = (BaseListFragment) fragment;
                List urisToDelete = (List) payload;
                if ((Boolean) value) {
                    // Files are removed under the fragment's own file type, and then the shared
                    // list is refreshed.
                    AppContext.getFileList().removeFiles(listFragment2.getViewModel().fileType, urisToDelete);
                    AppContext.getFileList().refresh();
                }
                break;
            case 2:
                InputDialog inputDialog = (InputDialog) fragment;
                PDFCombinePreviewPage previewPage = (PDFCombinePreviewPage) payload;
                String fileName = (String) value;
                // A suffix is appended to the typed name and the result is turned into a document
                // path; a file already at that path counts as a name clash, which shows the error
                // and keeps the dialog open for another try.
                String documentPath = DocumentMediaFetcher.getDocumentPath(TextBuilders.builderOf(fileName).append(StringDecoder.decode("")).toString());
                if (new File(documentPath).exists()) {
                    inputDialog.showError(previewPage.getString(R.string.fm));
                } else {
                    CombinePreviewViewModel previewViewModel = previewPage.getViewModel();
                    Intent intent = AdResultHandler.createIntent(PDFCombinePage.class);
                    String filesKey = StringDecoder.decode("");
                    ArrayList selectedFiles = previewViewModel.selectedFiles;
                    // The selected files and the output path are added as two separate extras
                    // under two keys.
                    AdResultHandler.putExtras(intent, new Pair[]{new Pair(filesKey, selectedFiles)});
                    String pathKey = StringDecoder.decode("");
                    AdResultHandler.putExtras(intent, new Pair[]{new Pair(pathKey, documentPath)});
                    AdResultHandler.openIntent(intent, previewPage, false);
                    // The dialog is dismissed only after the merge page has been launched; on a
                    // clash it stays open.
                    inputDialog.dismiss();
                }
                break;
            case 3:
                Fragment documentFragment = (DocumentListFragment) fragment;
                Function0 callback2 = (Function0) payload;
                DocumentItem updatedItem2 = (DocumentItem) value;
                AdResultHandler.openIntent(AppContext.getFileList().createSplitIntent(updatedItem2), documentFragment.requireActivity(), false);
                callback2.invoke();
                break;
            case 4:
                DocumentListFragment documentFragment2 = (DocumentListFragment) fragment;
                List urisToDelete2 = (List) payload;
                if ((Boolean) value) {
                    FileListViewModel fileList = AppContext.getFileList();
                    fileList.removeFiles(documentFragment2.getViewModel().fileType, urisToDelete2);
                    AppContext.getFileList().refresh();
                }
                break;
            case 5:
                Fragment searchFragment = (SearchFragment) fragment;
                Function0 callback3 = (Function0) payload;
                DocumentItem updatedItem3 = (DocumentItem) value;
                AdResultHandler.openIntent(AppContext.getFileList().createSplitIntent(updatedItem3), searchFragment.requireActivity(), false);
                callback3.invoke();
                break;
            default:
                SearchFragment searchFragment2 = (SearchFragment) fragment;
                List urisToDelete3 = (List) payload;
                // A false result leaves the file list unchanged.
                if (!((Boolean) value).booleanValue()) break;
                FileListViewModel fileList2 = AppContext.getFileList();
                SearchFragment.requireHostViewModel(searchFragment2);
                // Unlike kinds 1 and 4, this kind passes the fixed file type 0 instead of one read
                // from a view model.
                fileList2.removeFiles(0, urisToDelete3);
                AppContext.getFileList().refresh();
                break;
        }
        return unit;
    }
}
