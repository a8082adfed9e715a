package com.zalvifen.hubhub.ui.main;

import android.os.Looper;


import app.binding.TabFragmentBinding;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import app.filelist.FileListViewModel;
import app.fragments.PagerFragment;
import com.zalvifen.hubhub.PlacedDocuments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentScanTest {
    private static List<String> names(List<DocumentItem> items) {
        List<String> names = new ArrayList<>();
        for (DocumentItem item : items) names.add(item.name);
        return names;
    }

    @Test
    public void theScanFillsTheListsAndCountsAndTheTabsShowThem() throws Exception {
        AppMainPage page = PlacedDocuments.start("report.pdf", "letter.docx", "notes.txt");
        FileListViewModel lists = AppContext.fileListViewModel();

        // Sorted by name (the default order). The MIME strings are hidden: every type is "", which the empty
        // prefix category takes, so all documents sit in "all" (0) and category 6, and 1 to 5 stay empty.
        assertEquals(List.of("letter.docx", "notes.txt", "report.pdf"), names(lists.allFiles));
        assertEquals(names(lists.allFiles), names(lists.filesForType(6)));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int type = 0; type <= 6; type++) counts.put(type, type == 0 || type == 6 ? 3 : 0);
        assertEquals(counts, lists.imageSelected.getReplayCache().get(0));

        // The document tabs: one page per category; the last (category 6) lists the three, the PDF tab none.
        PagerFragment tabs = PlacedDocuments.tabs(page);
        TabFragmentBinding binding = (TabFragmentBinding) tabs.getBinding();
        assertEquals(6, binding.pager.getAdapter().getItemCount());
        binding.pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(names(lists.allFiles), names(tabs.pagerAdapter.getFragmentAt(5).listAdapter.items));
        assertEquals(0, tabs.pagerAdapter.getFragmentAt(0).listAdapter.getItemCount());
    }
}
