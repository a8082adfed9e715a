/*
 * Drives the delete-for-good path from a document row. Tapping the row's check view opens the row
 * sheet, its share button opens a confirmation dialog, and confirming deletes the file. The test
 * then checks that the file is gone from disk, from the app's file list, from the shown rows and
 * from the first category's count. It also checks that a toast reports the deletion and that
 * nothing with the file's path reached the trash bin.
 */
package app.callbacks;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryCountTest;
import app.adapter.DocumentListAdapter;
import app.binding.ListBinding;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import app.dialogs.DocumentRowDelegate;
import app.filelist.FileListViewModel;
import app.trash.TrashManager;
import app.trashbin.dialogs.ConfirmDialog;
import com.privevan.trashbin.TrashBinFile;
import com.zalvifen.hubhub.PlacedDocuments;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.List;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeleteQuestionTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(BaseListFragment list, Class<T> type) {
        for (Fragment fragment : list.getParentFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void deleteForGoodRemovesTheFileFromDiskAndTheListsWithoutTheBin() throws Exception {
        TrashManager.getTrashBin(); // the bin's folder is there before the storage watcher starts: the delete starts no rescan
        AppMainPage page = PlacedDocuments.start("draft.pdf", "kept.txt");
        BaseListFragment list = PlacedDocuments.lastTab(page);
        FileListViewModel lists = AppContext.fileListViewModel();
        DocumentItem item = list.listAdapter.items.get(0);
        File file = new File(item.path);
        // With two placed documents, deleting the first should leave only the second one's name in
        // the shown rows.
        List<String> kept = Collections.singletonList(list.listAdapter.items.get(1).name);

        RecyclerView rows = ((ListBinding) list.getBinding()).recyclerView;
        ((DocumentListAdapter.Holder) rows.findViewHolderForAdapterPosition(0)).binding.checkView.performClick();
        idle();
        shown(list, DocumentRowDelegate.class).getBinding().shareButton.performClick();
        idle();
        shown(list, ConfirmDialog.class).getBinding().confirmButton.performClick();
        // Deletion finishes asynchronously. This polls for up to 10 seconds, idling the main
        // looper each pass, until the file is gone, the rows show only the kept name and a toast
        // exists.
        for (long end = System.currentTimeMillis() + 10000; (file.exists() || !PlacedDocuments.shownNames(rows).equals(kept) || ShadowToast.getTextOfLatestToast() == null) && System.currentTimeMillis() < end; ) {
            idle();
        }

        assertFalse(file.exists());
        assertFalse(lists.allFiles.contains(item));
        // The list shows only the other document, and the message says the file was deleted.
        assertEquals(kept, PlacedDocuments.shownNames(rows));
        // The first category's count drops to one, the remaining document.
        assertEquals("1", CategoryCountTest.count(page, 0));
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
        // Every bin entry is checked, so a file deleted for good must not appear there under its
        // former path.
        for (TrashBinFile binned : TrashManager.getTrashBin().getTrashBinMetadata().getFiles()) {
            assertFalse(binned.getPath().equals(item.path));
        }
    }
}
