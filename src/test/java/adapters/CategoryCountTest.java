/*
 * Robolectric test of the category counts on the files home. With two placed PDFs, it reads each
 * count by binding a fresh holder for a row. It then selects the first document of the last tab,
 * clicks the row delegate's shareButton and the dialog's cancelButton, and waits for the file to
 * leave storage. Finally it checks the lowered counts, the remaining list, and that tapping the
 * notice starts RecyclePage.
 */
package adapters;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DocumentListAdapter;
import app.binding.FileListBinding;
import app.binding.ListBinding;
import app.callbacks.BaseListFragment;
import app.dialogs.DocumentRowDelegate;
import app.files.ui.FileListFragment;
import app.trash.TrashManager;
import app.trashbin.dialogs.ConfirmDialog;
import com.zalvifen.hubhub.PlacedDocuments;
import com.zalvifen.hubhub.ui.main.AppMainPage;
import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryCountTest {
    /**
     * Searches depth-first through the fragments and, for added ones, their child managers,
     * returning the first instance of type or null. Child managers are read only for added
     * fragments, since that call throws on an unattached fragment.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    // The count shown in a category row of the files home.
    public static String count(AppMainPage page, int row) {
        FileListFragment files = find(page.getSupportFragmentManager(), FileListFragment.class);
        RecyclerView list = ((FileListBinding) files.getBinding()).mainList;
        // Creates a holder of view type 0 and binds it to row directly, so the count is read
        // whether or not that row is laid out on screen.
        FileAdapter.Holder holder = (FileAdapter.Holder) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, row);
        return holder.getCount().getText().toString();
    }

    @Test
    public void eachCategoryRowShowsItsCountAndADeleteFromAListLowersIt() throws Exception {
        TrashManager.getTrashBin(); // the bin's folder is there before the storage watcher starts: the delete starts no rescan
        AppMainPage page = PlacedDocuments.start("a.pdf", "b.pdf");
        // Every MIME type is hidden: both documents count under "all" (row 0) and the last category (row 6).
        assertEquals("2", count(page, 0));
        assertEquals("0", count(page, 1));
        assertEquals("2", count(page, 6));

        BaseListFragment list = PlacedDocuments.lastTab(page);
        File first = new File(list.listAdapter.items.get(0).path);
        RecyclerView rows = ((ListBinding) list.getBinding()).recyclerView;
        ((DocumentListAdapter.Holder) rows.findViewHolderForAdapterPosition(0)).binding.checkView.performClick();
        // Runs the posted main-thread work so the selection's UI exists before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
        find(page.getSupportFragmentManager(), DocumentRowDelegate.class).getBinding().shareButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(page.getSupportFragmentManager(), ConfirmDialog.class).getBinding().cancelButton.performClick();
        // Polls for up to 10 s, sleeping 20 ms and draining the main looper each round, until the
        // file is gone and row 0 shows 1. If that never happens, the asserts below fail.
        for (long end = System.currentTimeMillis() + 10000; (first.exists() || !"1".equals(count(page, 0))) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("1", count(page, 0));
        assertEquals("1", count(page, 6));
        assertEquals(Collections.singletonList("b.pdf"), PlacedDocuments.shownNames(rows));
        // The move to the bin shows its notice; a tap on it opens the bin.
        PopupWindow notice = shadowOf(page.getApplication()).getLatestPopupWindow();
        assertEquals("Moved to the recycle bin. Tap to open it.",
                ((TextView) ((ViewGroup) notice.getContentView()).getChildAt(0)).getText().toString());
        notice.getContentView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the Intent that the page started from the notice tap.
        assertEquals(RecyclePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
