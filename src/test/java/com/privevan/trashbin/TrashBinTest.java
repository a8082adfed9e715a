/*
 * Checks that loading a TrashBin whose config purges expired entries drops an entry older than the
 * 30-day limit together with its stored copy, while a recent entry stays. Two temp files are moved
 * into the bin, one stamped 31 days back and one with no stamp. The bin's metadata and its files
 * folder are then inspected.
 */
package com.privevan.trashbin;

import app.trash.NameMatcher;

import kotlin.jvm.internal.Ref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrashBinTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadingTheBinPurgesWhatHasOutlivedThirtyDaysWithItsStoredCopy() throws IOException {
        // The app's bin settings (TrashManager): 30 days, no size or count limit, expired entries purged on load.
        TrashBinConfig config = new TrashBinConfig(folder.newFolder("bin").getPath(), 30, -1L, -1, 1, false, true);
        TrashBin bin = new TrashBin(RuntimeEnvironment.getApplication(), true, config, null, null);
        File old = folder.newFile("old.pdf");
        File recent = folder.newFile("recent.pdf");
        // Seconds since the epoch; the old entry is stamped 31 * 24 * 3600 = 2,678,400 s before
        // now, one day past the 30-day limit.
        long now = System.currentTimeMillis() / 1000L;
        Ref.IntRef moved = new Ref.IntRef();

        bin.moveToBin(Arrays.asList(
                new TrashBinFile("old.pdf1", false, old.getPath(), 0L, now - 31L * 24 * 3600),
                new TrashBinFile("recent.pdf1", false, recent.getPath(), 0L, null)), true, new NameMatcher(moved, 0));
        // Two files went in, so the IntRef handed to NameMatcher is expected to read 2.
        assertEquals(2, moved.element);

        // The purge happens when the metadata is loaded, so only the recent entry is listed, and
        // only its stored copy (recent.pdf1) is left in the files directory.
        List<TrashBinFile> kept = bin.getTrashBinMetadata().getFiles();
        assertEquals(1, kept.size());
        assertEquals(recent.getPath(), kept.get(0).getPath());
        assertFalse(new File(config.getTrashBinFilesDirectory(), "old.pdf1").exists());
        assertTrue(new File(config.getTrashBinFilesDirectory(), "recent.pdf1").exists());
    }
}
