/*
 * Robolectric test of the scan tool, starting from the main page. It taps the scan entry in the
 * tools list and accepts the prompt shown when Play services are missing. It then names the result
 * and checks that the load page is started. The scanner's PDF path is a static value set before
 * the page is built and cleared after each test, so other tests don't inherit it. find and shown
 * locate a resumed fragment or dialog anywhere in the fragment tree, waiting for it to appear.
 */
package app.files.ui;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileListBinding;
import app.binding.InputDialogBinding;
import app.binding.OptionsBinding;
import app.dialogs.InputDialog;
import app.dialogs.OptionsDialog;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPageTest;
import com.zalvifen.hubhub.ui.load.NormalLoadPage;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileListScanTest {
    /**
     * Depth-first search through nested child fragment managers; it returns the first resumed
     * instance of the type, or null.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            // Only added fragments are descended into, since a fragment that is not attached
            // throws when asked for its child manager.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static <T extends Fragment> T shown(AppMainPage page, Class<T> type) throws InterruptedException {
        // Up to 200 tries 25 ms apart, about five seconds plus looper time, before giving up with
        // null.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = find(page.getSupportFragmentManager(), type);
            if (found != null) return found;
            Thread.sleep(25);
        }
        return null;
    }

    @After
    public void noScan() {
        GmsDocumentScanner.pdfPath = null;
    }

    @Test
    public void aScanFromTheToolsIsNamedThenOpensInTheLoadPage() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        GmsDocumentScanner.pdfPath = PDFCombinePreviewPageTest.pdf("scanned.pdf", 2, null).getPath();
        AppMainPage page = Robolectric.buildActivity(AppMainPage.class).setup().get();
        FileListFragment files = shown(page, FileListFragment.class);
        assertNotNull(files);

        // The tools list: the fifth tool is the scan.
        RecyclerView tools = ((FileListBinding) files.getBinding()).subList;
        RecyclerView.Adapter adapter = tools.getAdapter();
        // The holder for position 4 is created and bound by hand, so the click reaches that row's
        // listener whether or not the list has laid the row out.
        RecyclerView.ViewHolder row = adapter.createViewHolder(tools, adapter.getItemViewType(4));
        adapter.bindViewHolder(row, 4);
        row.itemView.performClick();
        // No Play services here: the app asks first, its OK starts the scanner anyway.
        OptionsDialog ask = shown(page, OptionsDialog.class);
        assertNotNull(ask);
        ((OptionsBinding) ask.getBinding()).confirmButton.performClick();

        InputDialog name = shown(page, InputDialog.class);
        assertNotNull(name);
        InputDialogBinding binding = (InputDialogBinding) name.getBinding();
        // An empty name keeps the naming dialog's button disabled; any text enables it.
        binding.inputPanel.queryField.setText("");
        assertFalse(binding.negativeButton.isEnabled());
        binding.inputPanel.queryField.setText("my scan");
        assertTrue(binding.negativeButton.isEnabled());
        binding.negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started;
        // Other activities may have been started earlier. Started intents are drained until the
        // load page turns up or none remain, so null means it never started.
        do {
            started = shadowOf(page).getNextStartedActivity();
        } while (started != null && !NormalLoadPage.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
    }
}
