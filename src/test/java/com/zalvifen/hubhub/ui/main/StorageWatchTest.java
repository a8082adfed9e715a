package com.zalvifen.hubhub.ui.main;

import android.os.FileObserver;
import android.os.Looper;

import app.context.AppContext;
import app.core.holder.DocumentItem;
import app.fileops.PrefStore;
import app.filewatch.StorageScanner;
import com.zalvifen.hubhub.PlacedDocuments;
import strings.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorageWatchTest {
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (DocumentItem item : AppContext.fileListViewModel().allFiles) names.add(item.name);
        return names;
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue(what + ": " + names(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aFileCreatedOrDeletedInTheWatchedFolderReachesTheLists() throws Exception {
        // The watcher walks shared storage; here it is pointed at the folder the scan lists (the app's files folder),
        // as the scanner class keeps that path from the first test of this JVM.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), StringDecoder.c(""));
        String shared = StorageScanner.externalStorageDir;
        StorageScanner.externalStorageDir = folder.getAbsolutePath();
        try {
            watch(folder);
        } finally { // the scanner is one per JVM: later tests get it back watching shared storage, without this page
            StorageScanner.externalStorageDir = shared;
            StorageScanner.INSTANCE.listener = null;
            StorageScanner.INSTANCE.results.forEach(FileObserver::stopWatching);
        }
    }

    private static void watch(File folder) throws Exception {
        PlacedDocuments.start("report.pdf");
        StorageScanner scanner = StorageScanner.INSTANCE;
        await("the watcher started", () -> !scanner.running.get() && !scanner.results.isEmpty()
                && scanner.results.get(0).directory.equals(folder.getAbsolutePath()));

        // The scan's "bundle unzipped" flag shares its hidden key with the page's other settings, which overwrote it
        // during the start; set it again, or each later scan skips the walked folder.
        new PrefStore<>(StringDecoder.c(""), false).saveValue(true);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "added.txt"))) {
            out.write(new byte[10]);
        }
        await("the new file is listed", () -> names().contains("added.txt"));

        assertTrue(new File(folder, "report.pdf").delete());
        await("the deleted file left the lists", () -> !names().contains("report.pdf"));
        assertTrue(names().contains("added.txt"));
    }
}
