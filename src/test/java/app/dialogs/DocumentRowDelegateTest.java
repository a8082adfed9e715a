/*
 * Tests the actions of a document row's sheet: rename, info, favourite, open with, delete into the
 * bin from the search list, split and merge. Most tests build a document file, show the sheet for
 * it inside a fresh activity and click one of the sheet's views. They then inspect the dialog,
 * file, database record or started intent that follows. The host and manager fields are set by
 * each setup path and read by shown, so a test must build its sheet, or assign them itself, before
 * looking up a dialog. Asynchronous steps are awaited by polling with a 10-second limit while
 * idling the main looper.
 */
package app.dialogs;

import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DocumentListAdapter;
import app.binding.TabFragmentBinding;
import app.binding.SearchBinding;
import app.hub.ui.SearchFragment;
import com.zalvifen.hubhub.PlacedDocuments;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import app.core.holder.DocumentItem;
import com.zalvifen.hubhub.ui.list.FilesListPage;
import kotlin.Unit;

import app.binding.ListBinding;
import app.binding.ListScreenBinding;
import app.callbacks.BaseListFragment;
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage;
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.robolectric.RuntimeEnvironment;
import strings.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.content.Intent;
import android.net.Uri;

import androidx.room.Room;

import app.context.AppContext;
import app.file.FileAboutStore;
import app.file.FileRecord;
import app.filelist.FileListViewModel;
import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import app.trash.TrashManager;
import app.trashbin.dialogs.ConfirmDialog;
import com.privevan.trashbin.TrashBinFile;
import com.zalvifen.hubhub.db.FileAboutDB;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentRowDelegateTest {

    /**
     * The activity the current sheet is shown in. It is replaced on every sheetFor call and set to
     * the main page by the search test.
     */
    private FragmentActivity host;
    private FragmentManager manager;

    /**
     * Registers an external storage dir, creates its Documents folder and writes a minimal PDF
     * header and end marker there. It then builds an item with id 1 and the file's real path,
     * modification time and length; an existing file with the same name is overwritten.
     */
    private DocumentItem document(String name) throws IOException {
        ShadowEnvironment.addExternalDir("storage");
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        return new DocumentItem(1L, name, file.getPath(), file.lastModified(), file.length(), "application/pdf");
    }

    private DocumentRowDelegate sheetFor(DocumentItem item) {
        host = Robolectric.buildActivity(FilesListPage.class).setup().get();
        // All three flags are false and both callbacks do nothing. The lambdas return
        // Unit.INSTANCE because they stand in for Kotlin functions that return Unit.
        DocumentRowDelegate sheet = new DocumentRowDelegate(item, false, false, false, "", () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        manager = host.getSupportFragmentManager();
        // The sheet is added to the activity's manager, and the idle that follows lets the
        // transaction commit so its binding exists when the test reads it.
        sheet.showDialog(manager);
        idle();
        return sheet;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void renameMovesTheFileOnDiskAndRenamesTheListItem() throws IOException {
        DocumentItem item = document("report.pdf");
        File old = new File(item.path);
        DocumentRowDelegate sheet = sheetFor(item);

        // openView opens the rename dialog, and its negativeButton applies the typed name.
        sheet.getBinding().openView.performClick();
        idle();
        RenameDialogFragment rename = shown(RenameDialogFragment.class);
        rename.getBinding().inputPanel.queryField.setText("minutes.pdf");
        rename.getBinding().negativeButton.performClick();
        idle();

        File renamed = new File(old.getParentFile(), "minutes.pdf");
        assertFalse(old.exists());
        assertTrue(renamed.exists());
        // The same item object is updated in place, so both its name and its path follow the move.
        assertEquals("minutes.pdf", item.name);
        assertEquals(renamed.getPath(), item.path);
    }

    @Test
    public void renameOntoAnExistingNameOrABlankNameLeavesTheFileAndTheDialog() throws IOException {
        DocumentItem taken = document("taken.pdf");
        DocumentItem item = document("draft.pdf");
        DocumentRowDelegate sheet = sheetFor(item);
        sheet.getBinding().openView.performClick();
        idle();
        RenameDialogFragment rename = shown(RenameDialogFragment.class);

        // A name already used in the folder and a blank name are tried in turn; neither should
        // move the file.
        for (String name : new String[]{"taken.pdf", " "}) {
            rename.getBinding().inputPanel.queryField.setText(name);
            rename.getBinding().negativeButton.performClick();
            idle();
        }

        assertTrue(new File(item.path).exists());
        assertTrue(new File(taken.path).exists());
        assertEquals("draft.pdf", item.name);
        // The dialog stays added after both rejected attempts, so the user can type again.
        assertTrue(rename.isAdded());
    }

    @Test
    public void infoShowsTheDocumentsNameAndPath() throws IOException {
        DocumentItem item = document("info.pdf");
        DocumentRowDelegate sheet = sheetFor(item);

        // openButton opens the info dialog.
        sheet.getBinding().openButton.performClick();
        idle();

        FileInfoFragment info = shown(FileInfoFragment.class);
        assertEquals("info.pdf", info.getBinding().titleText.getText().toString());
        assertEquals(item.path, info.getBinding().pathText.getText().toString());
    }

    @Test
    public void favouriteIsStoredAndShownAgainAfterARestart() throws Exception {
        DocumentItem item = document("liked.pdf");
        DocumentRowDelegate sheet = sheetFor(item);

        // The record is written asynchronously, so this polls the database for up to 10 seconds
        // for a favourite record with the item's path.
        sheet.getBinding().favoriteIcon.performClick();
        FileRecord stored = null;
        for (long end = System.currentTimeMillis() + 10000; stored == null && System.currentTimeMillis() < end; ) {
            idle();
            for (FileRecord record : records(FileAboutStore.Companion.getDatabase())) {
                if (item.path.equals(record.path) && Boolean.TRUE.equals(record.favorite)) stored = record;
            }
        }
        assertNotNull(stored);

        // A restart: the database opened afresh, the document found again, its stored record merged into the lists.
        FileAboutDB reopened = Room.databaseBuilder(host, FileAboutDB.class, host.getPackageName()).build();
        // The new database is installed before loadFiles runs, so the merge reads through it.
        FileAboutStore.Companion.setDatabase(reopened);
        // The second item shares the first one's name, path, time, size and type, but not its id.
        DocumentItem again = new DocumentItem(2L, item.name, item.path, item.lastModified, item.size, item.mimeType);
        FileListViewModel lists = new FileListViewModel();
        lists.allFiles.add(again);
        lists.loadFiles();
        // loadFiles sets fileRecord asynchronously, so the loop waits for it before a new sheet is
        // shown.
        for (long end = System.currentTimeMillis() + 10000; again.fileRecord == null && System.currentTimeMillis() < end; ) {
            idle();
        }
        DocumentRowDelegate reopenedSheet = sheetFor(again);
        assertTrue(reopenedSheet.getBinding().favoriteIcon.isSelected());
    }

    @Test
    public void favouriteReachesTheAppsListWithoutARestart() throws Exception {
        DocumentItem item = document("starred.pdf");
        // The item is put into the app-wide file list, so the test checks that the favourite
        // reaches this shared object without a reload.
        AllDocumnetsHubApp.Companion.fileListViewModel().allFiles.add(item);

        sheetFor(item).getBinding().favoriteIcon.performClick();
        // Waits until the item's own record is set and marked favourite, since the sheet's click
        // updates that same object.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (item.fileRecord == null || !Boolean.TRUE.equals(item.fileRecord.favorite)); ) {
            idle();
        }

        assertTrue(sheetFor(item).getBinding().favoriteIcon.isSelected());
    }

    @SuppressWarnings("unchecked")
    private static List<FileRecord> records(FileAboutDB db) throws InterruptedException {
        // runBlocking drives the suspending loadFileRecords from Java: the lambda hands Kotlin's
        // continuation to it, and the untyped result is cast to the record list.
        return (List<FileRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> db.loadFileRecords(continuation));
    }

    @Test
    public void openWithStartsAnIntentForTheDocument() throws IOException {
        DocumentItem item = document("shared.pdf");
        DocumentRowDelegate sheet = sheetFor(item);

        // deleteView starts the open-with intent.
        sheet.getBinding().deleteView.performClick();
        idle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        // The file goes out through the app's FileProvider: a file:// uri would throw on start outside the app.
        assertEquals("content", started.getData().getScheme());
        assertEquals(host.getPackageName() + ".provider", started.getData().getAuthority());
        assertEquals(item.name, started.getData().getLastPathSegment());
        assertEquals(item.mimeType, started.getType());
        // No component is set, so the system picks the receiving app.
        assertNull(started.getComponent());
    }

    @Test
    public void deleteFromATextFilesRowOfTheSearchListMovesTheFileIntoTheBinAndOutOfTheLists() throws Exception {
        AppMainPage page = PlacedDocuments.start("old.txt");
        host = page;
        ((TabFragmentBinding) PlacedDocuments.tabs(page).getBinding()).searchBar.iconThird.performClick();
        // iconThird opens the search screen, and idling lets its fragment be added.
        idle();
        SearchFragment search = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) search = (SearchFragment) fragment;
        }
        // The row sheet and the dialogs are looked up in the search fragment's parent manager.
        manager = search.getParentFragmentManager();
        FileListViewModel lists = AppContext.fileListViewModel();
        DocumentItem item = lists.allFiles.get(0);
        File original = new File(item.path);

        RecyclerView rows = ((SearchBinding) search.getBinding()).recyclerView;
        // Search rows appear asynchronously, so this polls, sleeping 20 ms each pass, until row 0
        // has a view holder.
        for (long end = System.currentTimeMillis() + 10000; rows.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
        ((DocumentListAdapter.Holder) rows.findViewHolderForAdapterPosition(0)).binding.checkView.performClick();
        idle();
        // The sheet's shareButton opens the confirmation, whose cancelButton moves the file into
        // the bin.
        shown(DocumentRowDelegate.class).getBinding().shareButton.performClick();
        idle();
        shown(ConfirmDialog.class).getBinding().cancelButton.performClick();
        for (long end = System.currentTimeMillis() + 10000; original.exists() && System.currentTimeMillis() < end; ) {
            idle();
        }
        // One more idle after the file is gone lets list updates posted after the move run before
        // the asserts.
        idle();

        assertFalse(original.exists());
        TrashBinFile binned = null;
        for (TrashBinFile file : TrashManager.getTrashBin().getTrashBinMetadata().getFiles()) {
            if (file.getPath().equals(item.path)) binned = file;
        }
        assertNotNull(binned);
        // The bin keeps the file under its deleted path, which is resolved with the trash
        // configuration.
        assertTrue(new File(binned.getDeletedPath(TrashManager.getTrashConfig())).exists());
        assertFalse(lists.allFiles.contains(item));
        // The item must also leave the per-type list chosen by its own type.
        assertFalse(lists.filesForType(item.type()).contains(item));
    }

    // The sheet of a PDF's row on the last list tab. Every MIME type is hidden, so no document is of the PDF
    // category and the PDF-only rows (split, merge, lock) stay hidden; a click reaches them all the same.
    private DocumentRowDelegate pdfRowSheet() throws Exception {
        // A real one-page PDF is written with PDFBox before the documents are placed.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), StringDecoder.c(""));
        try (PDDocument pdf = new PDDocument()) {
            pdf.addPage(new PDPage());
            pdf.save(new File(folder, "plan.pdf"));
        }
        AppMainPage page = PlacedDocuments.start("plan.pdf");
        BaseListFragment list = PlacedDocuments.lastTab(page);
        manager = list.getParentFragmentManager();
        RecyclerView rows = ((ListBinding) list.getBinding()).recyclerView;
        ((DocumentListAdapter.Holder) rows.findViewHolderForAdapterPosition(0)).binding.checkView.performClick();
        idle();
        return shown(DocumentRowDelegate.class);
    }

    @Test
    public void splitStartsTheSplitPreviewWithTheDocument() throws Exception {
        DocumentRowDelegate sheet = pdfRowSheet();
        // filesBadge starts the split preview page.
        sheet.getBinding().filesBadge.performClick();
        idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PDFSplittingPreviewPage.class.getName(), started.getComponent().getClassName());
        // The started intent carries the document as a parcelable item whose path matches the
        // sheet's item.
        assertEquals(sheet.item.path, ((DocumentItem) started.getParcelableExtra("")).path);
    }

    @Test
    public void mergeStartsThePickerWithTheDocumentChosen() throws Exception {
        DocumentRowDelegate sheet = pdfRowSheet();
        // shareView starts the merge picker.
        sheet.getBinding().shareView.performClick();
        idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MultiSelectPage.class.getName(), started.getComponent().getClassName());
        // Its mode and its list share one hidden key; the list, put last, is what is left.
        assertEquals(Collections.singletonList(sheet.item.path), started.getSerializableExtra(""));

        // The picker lists the PDFs (handed to it here: the hidden MIME types leave its category empty) with this one picked.
        List<DocumentItem> pdfs = AppContext.getFileList().filesForType(1);
        // A second PDF item with a distinct path is added first and the chosen document second, so
        // the picker should show two rows with the chosen one in position 1.
        pdfs.add(new DocumentItem(9L, "other.pdf", sheet.item.path + ".other", 0L, 0L, "application/pdf"));
        pdfs.add(sheet.item);
        // The picker is built from the started intent itself, so it receives the preselected path.
        MultiSelectPage picker = Robolectric.buildActivity(MultiSelectPage.class, started).setup().get();
        idle();
        ListScreenBinding screen = (ListScreenBinding) picker.getBinding();
        screen.listView.measure(0, 0);
        // Laying out at 1000 by 2000 gives both rows view holders.
        screen.listView.layout(0, 0, 1000, 2000);
        assertFalse(((DocumentListAdapter.Holder) screen.listView.findViewHolderForAdapterPosition(0)).binding.checkView.isSelected());
        assertTrue(((DocumentListAdapter.Holder) screen.listView.findViewHolderForAdapterPosition(1)).binding.checkView.isSelected());
        // The footer's title is formatted with a count of one, the single preselected document.
        assertEquals(picker.getString(com.zalvifen.hubhub.R.string.gk, 1), screen.footerBinding.titleText.getText().toString());
    }
}
