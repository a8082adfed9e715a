/*
 * Robolectric tests that open a generated PNG in OfficeViewerPage. One checks that the image lands
 * in the zoomable image view with its pixel size and file name as title. The other checks that the
 * tools panel's favourite button writes a favourite flag into the file database. openImage builds
 * the file and launches the activity, and each test then pumps the main looper through waitFor
 * because decoding and the database write finish asynchronously.
 */
package com.zalvifen.hubhub.ui.func.office;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.ActionPanelBinding;
import app.binding.EditorScreenBinding;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.dialogs.ActionPanelFragment;
import app.file.FileAboutStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfficeViewerPageTest {
    /**
     * Polls the condition up to 200 times, idling the main looper and then sleeping 25 ms each
     * round, so the wait lasts about five seconds at most. It does not fail on timeout; the
     * caller's assertions report that. The final idle runs anything posted just before the last
     * check.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a 40 by 30 ARGB PNG into the cache dir, wraps it as a DocumentItem and starts the
     * viewer with it through a full create, start and resume setup.
     */
    static OfficeViewerPage openImage() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DocumentItem item = UiUtils.createFileItem(png.getPath());
        // The document alone under the app's (hidden, empty) extra key: the app's own intents put the label last under that key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficeViewerPage.class).putExtra("", item);
        OfficeViewerPage page = Robolectric.buildActivity(OfficeViewerPage.class, intent).setup().get();
        // Drains tasks posted during setup, so the page's initial load has started before a test
        // reads its bindings.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void anImageOpensInTheZoomableImageView() throws Exception {
        OfficeViewerPage page = openImage();
        EditorScreenBinding binding = (EditorScreenBinding) page.getBinding();
        // The source sizes read zero until the asynchronous decode finishes, so the wait ends once
        // a width is known; 40 and 30 then match the bitmap made in openImage.
        waitFor(() -> binding.imageView.getSWidth() > 0);
        assertEquals(View.VISIBLE, binding.imageView.getVisibility());
        assertEquals(40, binding.imageView.getSWidth());
        assertEquals(30, binding.imageView.getSHeight());
        assertEquals("photo.png", binding.searchBarBinding.titleText.getText().toString());
    }

    @Test
    public void theToolsPanelFavouriteIsSaved() throws Exception {
        OfficeViewerPage page = openImage();
        ((EditorScreenBinding) page.getBinding()).searchBarBinding.iconFifth.performClick();
        // Lets the fragment transaction commit so the panel is present in the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        ActionPanelFragment panel = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionPanelFragment) panel = (ActionPanelFragment) f;
        }
        ((ActionPanelBinding) panel.getBinding()).favoriteButton.performClick();
        // The path comes from the view model's current state and is the value the FileRecord row
        // is looked up by.
        String path = page.getViewerModel().stateFlow.getValue().path;
        // A one-element array lets the lambda store the result; -1 means no row yet, which keeps
        // the wait going.
        int[] favourite = {-1};
        waitFor(() -> {
            try (Cursor c = FileAboutStore.Companion.getDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT favorite FROM FileRecord WHERE path = ?", new Object[]{path})) {
                favourite[0] = c.moveToFirst() ? c.getInt(0) : -1;
            }
            return favourite[0] >= 0;
        });
        // The favorite column reads 1 once the click has been saved.
        assertEquals(1, favourite[0]);
    }
}
