/*
 * Opens the sort picker four times from the search bar of the tab at index 5, picks each option in
 * turn and confirms it. After each choice the test checks the order of that tab's list items.
 */
package app.callbacks;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionsBinding;
import app.binding.TabFragmentBinding;
import app.core.holder.DocumentItem;
import app.fragments.PagerFragment;
import app.options.OptionPickerDialog;
import com.zalvifen.hubhub.PlacedDocuments;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SortPickerTest {
    @Test
    public void thePickedOrderSortsTheShownListBySizeAndByNameBothWays() throws Exception {
        // Sizes 100, 200, 300 bytes.
        AppMainPage page = PlacedDocuments.start("b.docx", "c.txt", "a.pdf");
        PagerFragment tabs = PlacedDocuments.tabs(page);
        TabFragmentBinding binding = (TabFragmentBinding) tabs.getBinding();
        // The tab is selected without animation, and the same index 5 fetches its fragment when
        // the items are read.
        binding.pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();

        // The picker lists SIZE_DESC, SIZE_ASC, NAME_ASC, NAME_DESC.
        String[][] expected = {{"a.pdf", "c.txt", "b.docx"}, {"b.docx", "c.txt", "a.pdf"},
                {"a.pdf", "b.docx", "c.txt"}, {"c.txt", "b.docx", "a.pdf"}};
        // Each pass picks the option at index option. The expected rows follow from the placed
        // sizes: SIZE_DESC, for example, puts a.pdf (300) before c.txt (200) and b.docx (100).
        for (int option = 0; option < expected.length; option++) {
            binding.searchBar.iconFifth.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            OptionPickerDialog picker = (OptionPickerDialog) page.getSupportFragmentManager().findFragmentByTag("");
            // The options list is read as the first child of the picker's root, then laid out at
            // 1000 by 1000 so its rows have view holders that can be clicked.
            RecyclerView rows = (RecyclerView) ((OptionsBinding) picker.getBinding()).root.getChildAt(0);
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 1000);
            rows.findViewHolderForAdapterPosition(option).itemView.performClick();
            ((OptionsBinding) picker.getBinding()).confirmButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            List<String> shown = new ArrayList<>();
            // The adapter's items are read rather than the views, so the check does not depend on
            // the list being laid out.
            for (DocumentItem item : tabs.pagerAdapter.getFragmentAt(5).listAdapter.items) shown.add(item.name);
            assertEquals(List.of(expected[option]), shown);
        }
    }
}
