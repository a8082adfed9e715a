/*
 * Exercises multi-selection on the last list tab. After selection mode is entered from the search
 * bar, tapping two rows shows the card panel in place of the bottom navigation. The first card
 * starts a share chooser carrying both documents' uris. The second opens a confirmation whose
 * cancel button moves both files off disk and out of the list, and leaving selection mode hides
 * the panel again. The test first registers the app's file provider under the authority the
 * sharing code asks for, so that the uris can be built.
 */
package app.callbacks;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryCountTest;
import app.binding.ListBinding;
import app.binding.MainPageBinding;
import app.binding.TabFragmentBinding;
import app.trash.TrashManager;
import app.trashbin.dialogs.ConfirmDialog;
import com.zalvifen.hubhub.PlacedDocuments;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectionCardsTest {
    @Test
    public void selectingTwoDocumentsShowsTheCardsWhichShareAndDeleteBothAndLeavingHidesThem() throws Exception {
        // The FileProvider authority is hidden (""): the test names the app's provider under it.
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo provider = app.getPackageManager().resolveContentProvider("com.zalvifen.hubhub.provider", PackageManager.GET_META_DATA);
        provider.authority = "";
        // The shadow package manager's entry is replaced with the edited copy, so provider lookups
        // now find it.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);

        TrashManager.getTrashBin(); // the bin's folder is there before the storage watcher starts: the delete starts no rescan
        AppMainPage page = PlacedDocuments.start("a.pdf", "b.txt", "c.docx");
        MainPageBinding main = (MainPageBinding) page.getBinding();
        // Moves the main pager to its second page without animation, so the switch is complete
        // before the tabs are read.
        main.viewPager.setCurrentItem(1, false);
        TabFragmentBinding tabs = (TabFragmentBinding) PlacedDocuments.tabs(page).getBinding();
        BaseListFragment list = PlacedDocuments.lastTab(page);
        RecyclerView rows = ((ListBinding) list.getBinding()).recyclerView;
        // iconFourth enters the mode in which row taps select rows; iconSecond, clicked at the
        // end, leaves it.
        tabs.searchBar.iconFourth.performClick();
        idle();
        tap(rows, 0);
        tap(rows, 1);
        assertEquals(View.VISIBLE, main.cards.panel.getVisibility());
        // INVISIBLE rather than GONE, so the navigation keeps its layout space while the panel
        // shows.
        assertEquals(View.INVISIBLE, main.bottomNav.getVisibility());

        main.cards.firstCard.performClick();
        idle();
        // The started activity is a chooser, and the share intent itself travels inside it under
        // EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> shared = share.getParcelableArrayListExtra("");
        // There is one uri for each of the two selected documents.
        assertEquals(2, shared.size());

        main.cards.secondCard.performClick();
        idle();
        ConfirmDialog confirm = null;
        for (Fragment fragment : list.getParentFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) confirm = (ConfirmDialog) fragment;
        }
        // Clicking the cancel button starts the move of both selected files.
        confirm.getBinding().cancelButton.performClick();
        File folder = new File(app.getFilesDir(), "");
        // The move runs off the main thread. This polls for up to 10 seconds, sleeping 20 ms and
        // idling each pass, until neither file remains in the folder.
        for (long end = System.currentTimeMillis() + 10000; (new File(folder, "a.pdf").exists() || new File(folder, "b.txt").exists()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(new File(folder, "a.pdf").exists());
        assertFalse(new File(folder, "b.txt").exists());
        // The moved documents leave the shown list.
        for (long end = System.currentTimeMillis() + 10000; rows.getAdapter().getItemCount() > 1 && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals(Collections.singletonList("c.docx"), PlacedDocuments.shownNames(rows));
        assertEquals("1", CategoryCountTest.count(page, 0));

        tabs.searchBar.iconSecond.performClick();
        idle();
        assertEquals(View.INVISIBLE, main.cards.panel.getVisibility());
        assertEquals(View.VISIBLE, main.bottomNav.getVisibility());
    }

    /**
     * Measuring and laying out at 1000 by 1000 makes the RecyclerView bind its rows; without it,
     * findViewHolderForAdapterPosition returns null for positions that were never laid out.
     */
    private static void tap(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
