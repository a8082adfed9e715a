/*
 * Robolectric tests of RecyclePage, the trash bin screen. They cover listing deleted documents,
 * select all, and restore and delete for good, both from the bottom bar and from the per-row item
 * dialog. binWithTwoDocuments creates two PDFs in the external Documents folder and moves them to
 * the bin through TrashManager, using a callback tied to FilesListPage's list fragment, then opens
 * the bin page. The other helpers read back the page adapter's rows, the bin metadata and the
 * app-wide file list, and wait on the main looper for the asynchronous moves to finish.
 */
package com.zalvifen.hubhub.ui.func.recycle;

import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclePageBinding;
import app.callbacks.ResultCallback;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import app.list.DocumentListFragment;
import app.trash.TrashManager;
import app.trashbin.dialogs.MessageDialog;
import app.trashbin.dialogs.TrashItemDialog;
import app.trashlist.FileItem;
import com.privevan.trashbin.TrashBinFile;
import com.zalvifen.hubhub.ui.list.FilesListPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecyclePageTest {

    /**
     * The original files of the current test, in creation order: index 0 is the one acted on, and
     * index 1 is expected to stay in the bin.
     */
    private final List<File> deleted = new ArrayList<>();

    // Two documents deleted as the lists delete them: TrashManager moves them into the bin.
    private RecyclePage binWithTwoDocuments() throws IOException {
        ShadowEnvironment.addExternalDir("storage");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        List<DocumentItem> items = new ArrayList<>();
        // Names of their own: the bin is one folder for the whole run.
        long run = System.nanoTime();
        for (String name : new String[]{run + "a.pdf", run + "b.pdf"}) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("%PDF-1.4 " + name).getBytes());
            }
            deleted.add(file);
            // Ids count from 1 using the list size before the add.
            items.add(new DocumentItem(items.size() + 1L, name, file.getPath(), file.lastModified(), file.length(), "application/pdf"));
        }
        // FilesListPage supplies the list fragment the ResultCallback is bound to; the fragment is
        // found by its class-name tag.
        FragmentActivity lists = Robolectric.buildActivity(FilesListPage.class).setup().get();
        idle();
        Fragment listFragment = lists.getSupportFragmentManager().findFragmentByTag(DocumentListFragment.class.getName());
        // The move happens before the bin page opens, and the original already being gone confirms
        // it.
        TrashManager.moveToTrash(new ResultCallback(listFragment, items, 4), items);
        assertFalse(deleted.get(0).exists());

        RecyclePage page = Robolectric.buildActivity(RecyclePage.class).setup().get();
        // The bin may still hold files from earlier tests, so the check uses containsAll rather
        // than equality.
        waitFor(() -> shown(page).containsAll(paths(deleted)));
        return page;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Spins the main looper without sleeping until the condition holds or 10 seconds pass. On
     * timeout it simply returns, and the caller's asserts report the failure.
     */
    private static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
        }
        idle();
    }

    private static RecyclePageBinding binding(RecyclePage page) {
        return (RecyclePageBinding) page.getBinding();
    }

    private static void tapRow(RecyclePage page, int position) {
        RecyclerView rows = binding(page).content.recyclerView;
        // Rows get view holders only after a layout pass, so the list is measured and laid out at
        // 1000 by 2000 before the lookup; a row outside that area would have no holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String binPath(FileItem item) {
        // The file's stored location inside the bin, resolved against the bin config.
        return item.file.getDeletedPath(TrashManager.getTrashConfig());
    }

    private static boolean listed(File file) {
        // Iterates over a copy, because the shared list can change while the restore runs.
        for (DocumentItem item : new ArrayList<>(AppContext.getFileList().allFiles)) {
            if (item.path.equals(file.getPath())) return true;
        }
        return false;
    }

    /** Selection mode, then a tap on the row of the first deleted document. */
    private FileItem chooseFirstDeleted(RecyclePage page) {
        // secondAction first turns on selection mode, so the row tap below selects the row instead
        // of opening the item dialog.
        binding(page).toolbar.secondAction.performClick();
        idle();
        int row = shown(page).indexOf(deleted.get(0).getPath());
        tapRow(page, row);
        return (FileItem) page.adapter.items.get(row);
    }

    private static List<String> shown(RecyclePage page) {
        List<String> shown = new ArrayList<>();
        for (Object row : new ArrayList<>(page.adapter.items)) shown.add(((FileItem) row).file.getPath());
        return shown;
    }

    private static List<String> paths(List<File> files) {
        List<String> paths = new ArrayList<>();
        for (File file : files) paths.add(file.getPath());
        return paths;
    }

    private static List<String> inBin() {
        List<String> paths = new ArrayList<>();
        for (TrashBinFile file : TrashManager.getTrashBin().getTrashBinMetadata().getFiles()) paths.add(file.getPath());
        return paths;
    }

    @Test
    public void showsTheDeletedDocuments() throws IOException {
        RecyclePage page = binWithTwoDocuments();

        assertTrue(shown(page).containsAll(paths(deleted)));
    }

    @Test
    public void selectAllSelectsEveryRow() throws IOException {
        RecyclePage page = binWithTwoDocuments();

        // The first press enters selection mode, and the second selects every row.
        binding(page).toolbar.secondAction.performClick();
        idle();
        binding(page).toolbar.secondAction.performClick();
        idle();

        assertTrue(page.adapter.isAllSelected());
        for (Object row : page.adapter.items) assertTrue(((FileItem) row).selected);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T dialog(RecyclePage page, Class<T> type) {
        T found = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) found = (T) fragment;
        }
        return found;
    }

    @Test
    public void restoreBringsTheDocumentBackToItsFolderAndTheListsAndOffThePage() throws IOException {
        RecyclePage page = binWithTwoDocuments();
        FileItem chosen = chooseFirstDeleted(page);
        File original = new File(chosen.file.getPath());

        // secondCard restores the selection; the wait needs the file both back in the app list and
        // gone from the page.
        binding(page).bottomBar.secondCard.performClick();
        waitFor(() -> listed(original) && !shown(page).contains(original.getPath()));

        assertTrue(original.exists());
        // Restoring takes the copy out of the bin folder, not just the metadata.
        assertFalse(new File(binPath(chosen)).exists());
        assertTrue(listed(original));
        assertFalse(shown(page).contains(original.getPath()));
        // Only the chosen document leaves the bin; the other one stays listed and recorded.
        assertTrue(shown(page).contains(deleted.get(1).getPath()));
        assertFalse(inBin().contains(original.getPath()));
        assertTrue(inBin().contains(deleted.get(1).getPath()));
    }

    @Test
    public void deleteForGoodRemovesTheDocumentFromDiskAndBin() throws IOException {
        RecyclePage page = binWithTwoDocuments();
        FileItem chosen = chooseFirstDeleted(page);
        File stored = new File(binPath(chosen));
        assertTrue(stored.exists());

        // firstCard asks to delete for good, and the MessageDialog must be confirmed before
        // anything is removed.
        binding(page).bottomBar.firstCard.performClick();
        idle();
        dialog(page, MessageDialog.class).getBinding().confirmButton.performClick();
        waitFor(() -> !stored.exists() && !shown(page).contains(chosen.file.getPath()));

        assertFalse(stored.exists());
        // The original path is still absent, so deleting for good did not restore anything.
        assertFalse(new File(chosen.file.getPath()).exists());
        assertFalse(inBin().contains(chosen.file.getPath()));
        assertFalse(shown(page).contains(chosen.file.getPath()));
        assertTrue(inBin().contains(deleted.get(1).getPath()));
    }

    @Test
    public void theItemDialogsDeleteDeletesForGoodAndItsRestoreRestores() throws IOException {
        RecyclePage page = binWithTwoDocuments();
        File first = deleted.get(0), second = deleted.get(1);
        // The bin location of the first document is captured before deletion removes its row.
        File stored = new File(binPath((FileItem) page.adapter.items.get(shown(page).indexOf(first.getPath()))));

        // Outside selection mode, a tap opens the item dialog: its first card deletes after
        // confirmation, and its second card restores.
        tapRow(page, shown(page).indexOf(first.getPath()));
        dialog(page, TrashItemDialog.class).getBinding().cardPair.firstCard.performClick();
        idle();
        dialog(page, MessageDialog.class).getBinding().confirmButton.performClick();
        waitFor(() -> !shown(page).contains(first.getPath()));
        tapRow(page, shown(page).indexOf(second.getPath()));
        dialog(page, TrashItemDialog.class).getBinding().cardPair.secondCard.performClick();
        waitFor(() -> listed(second) && !shown(page).contains(second.getPath()));

        assertFalse(stored.exists());
        assertFalse(first.exists());
        assertFalse(inBin().contains(first.getPath()));
        assertTrue(second.exists());
        assertTrue(listed(second));
        assertFalse(inBin().contains(second.getPath()));
        assertFalse(shown(page).contains(second.getPath()));
    }
}
