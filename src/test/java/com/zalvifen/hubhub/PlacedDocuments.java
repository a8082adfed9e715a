package com.zalvifen.hubhub;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DocumentListAdapter;
import app.binding.ListBinding;
import app.binding.TabFragmentBinding;
import app.callbacks.BaseListFragment;

import app.context.AppContext;
import app.filelist.FileListViewModel;
import app.fileops.PrefStore;
import app.fragments.PagerFragment;
import com.zalvifen.hubhub.ui.main.AppMainPage;
import strings.StringDecoder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Documents on the device for the list tests: files in the folder that the scanner walks (its name is hidden, so
// the app's files folder), a later run (the scanner's "bundle unzipped" flag set) (all-files access: Robolectric allows every app op).
// Starts the main page, waits until the scan's result reached the lists, then shows the page.
public final class PlacedDocuments {
    public static AppMainPage start(String... names) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        File folder = new File(app.getFilesDir(), StringDecoder.c(""));
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            if (file.exists()) continue; // placed by the test itself
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[100 * (i + 1)]);
            }
        }
        new PrefStore<>(StringDecoder.c(""), false).saveValue(true);

        // The scan runs on an IO thread from the page's creation; the rest of the page starts once it landed.
        ActivityController<AppMainPage> controller = Robolectric.buildActivity(AppMainPage.class).create();
        FileListViewModel lists = AppContext.fileListViewModel();
        long end = System.currentTimeMillis() + 20000;
        while (lists.allFiles.size() < names.length || lists.imageSelected.getReplayCache().isEmpty()) {
            assertTrue("the scan found " + lists.allFiles, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    public static PagerFragment tabs(AppMainPage page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PagerFragment) return (PagerFragment) fragment;
        }
        throw new AssertionError("no document tabs");
    }

    /** The names in the rows that a list shows. */
    public static List<String> shownNames(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((DocumentListAdapter.Holder) rows.getChildViewHolder(rows.getChildAt(i))).binding.countText.getText().toString());
        }
        return names;
    }

    /** Shows the last category tab (where every document is: the MIME types are hidden) with its rows laid out. */
    public static BaseListFragment lastTab(AppMainPage page) {
        PagerFragment tabs = tabs(page);
        ((TabFragmentBinding) tabs.getBinding()).pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        BaseListFragment list = tabs.pagerAdapter.getFragmentAt(5);
        RecyclerView rows = ((ListBinding) list.getBinding()).recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return list;
    }
}
