/*
 * Robolectric test that places three documents, opens the search from the tab bar's third icon and
 * checks that a query narrows the results to the one matching name. The query runs asynchronously,
 * so the test pumps the main looper until the adapter holds one item or ten seconds pass.
 */
package app.hub.ui;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import app.binding.SearchBinding;
import app.binding.TabFragmentBinding;
import app.core.holder.DocumentItem;
import com.zalvifen.hubhub.PlacedDocuments;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void theSearchIconOpensTheSearchWhichFindsADocumentByPartOfItsName() throws Exception {
        AppMainPage page = PlacedDocuments.start("invoice-2024.pdf", "letter.docx", "notes.txt");
        TabFragmentBinding tabs = (TabFragmentBinding) PlacedDocuments.tabs(page).getBinding();
        tabs.searchBar.iconThird.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SearchFragment search = null;
        // If several search fragments are present, the last one in the manager's list is used.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) search = (SearchFragment) fragment;
        }
        SearchBinding binding = (SearchBinding) search.getBinding();
        assertTrue(search.getView().isShown());
        // Before any query, the search lists every placed document.
        assertEquals(3, search.getAdapter().getItemCount());

        // Uppercase "VOICE" still has to match "invoice-2024.pdf", so matching ignores case and
        // finds text anywhere in the name.
        binding.searchBar.progressView.setText("VOICE");
        binding.searchBar.progressView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        long end = System.currentTimeMillis() + 10000;
        while (search.getAdapter().getItemCount() != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> found = new ArrayList<>();
        for (DocumentItem item : search.getAdapter().items) found.add(item.name);
        assertEquals(List.of("invoice-2024.pdf"), found);
        // With a result present, the empty-state text is hidden.
        assertEquals(View.GONE, binding.emptyText.getVisibility());
    }
}
