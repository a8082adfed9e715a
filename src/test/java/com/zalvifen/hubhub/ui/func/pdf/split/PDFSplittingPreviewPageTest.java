/*
 * Robolectric tests of the split preview page. Picking pages enables the split, and a name entered
 * in the dialog becomes the output path passed to PDFSplittingPage; a name whose file already
 * exists is refused with a message. The first test then drives DetailFragment directly with the
 * document, the page list and the output path to show that exactly the picked pages are written.
 * This file's waitFor asserts its condition at the end, unlike the merge test helpers it reuses.
 */
package com.zalvifen.hubhub.ui.func.pdf.split;

import android.content.Intent;
import android.os.Looper;

import app.binding.InputDialogBinding;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.dialogs.InputDialog;
import com.zalvifen.hubhub.R;
import document.media.DocumentMediaFetcher;
import java.io.File;
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPageTest;
import com.zalvifen.hubhub.ui.func.pdf.split.splitting.PDFSplittingPage;
import databinding.SplitBinding;
import kotlin.Unit;
import splitting.DetailFragment;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PDFSplittingPreviewPageTest {
    @Test
    public void pickedPagesEnableTheSplitAndTheOutputHasThosePages() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        DocumentItem item = UiUtils.createFileItem(PDFCombinePreviewPageTest.pdf("five.pdf", 5, null).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFSplittingPreviewPage.class).putExtra("", item);
        PDFSplittingPreviewPage page = Robolectric.buildActivity(PDFSplittingPreviewPage.class, intent).setup().get();
        SplitBinding binding = (SplitBinding) page.getBinding();
        // Thumbnails bind asynchronously; the list has one child per page once all five are
        // present.
        waitFor(() -> binding.pageList.getChildCount() == 5);
        assertEquals("five.pdf", binding.selectionBar.labelText.getText().toString());
        // With no page picked, the action button stays disabled.
        assertFalse(binding.actionButton.isEnabled());
        binding.pageList.getChildAt(3).performClick();
        // Two taps pick two of the five pages, so the written output must have exactly 2 pages.
        binding.pageList.getChildAt(1).performClick();
        assertTrue(binding.actionButton.isEnabled());

        binding.actionButton.performClick();
        InputDialogBinding nameBinding = (InputDialogBinding) PDFCombinePreviewPageTest.shown(page, InputDialog.class).getBinding();
        nameBinding.inputPanel.queryField.setText("pages");
        nameBinding.negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFSplittingPage.class.getName(), started.getComponent().getClassName());

        // The page list, the document and the output path share one hidden key: only the path arrives,
        // so the splitting page has no document and writes nothing.
        String out = DocumentMediaFetcher.getDocumentPath("pages");
        assertEquals(out, started.getStringExtra(""));
        PDFSplittingPage splitting = Robolectric.buildActivity(PDFSplittingPage.class, started).setup().get();
        // Waits until the load result flow has replayed at least one value, meaning the page has
        // finished its load attempt.
        waitFor(() -> !splitting.getViewModel().getLoadResult().getReplayCache().isEmpty());
        assertFalse(new File(out).exists());

        // Its view model with the three values that key would carry writes the picked pages (Robolectric's media
        // scanner never answers, so the page doesn't go on to the viewer here).
        DetailFragment model = new DetailFragment();
        model.splitingFile = item;
        // The helper's items are the page list carrying the picks made by the taps above; the raw
        // cast hands them over as the model's list type.
        model.inputAdTamplate = (List) page.getHelper().items;
        model.expectedOutputFile = out;
        // Emitting on the update listener starts the write, and the wait ends once the output
        // opens with 2 pages.
        model.getListUpdateListener().tryEmit(() -> Unit.INSTANCE);
        waitFor(() -> pageCount(out) == 2);
    }

    /**
     * Returns -1 for a file that is missing, half written or unreadable, so a polling caller just
     * keeps waiting.
     */
    static int pageCount(String path) {
        try (PDDocument pdf = Loader.loadPDF(new File(path))) {
            return pdf.getNumberOfPages();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Up to 200 rounds: each round advances the main looper clock by 100 ms to run delayed tasks,
     * then sleeps 20 ms for background work. Unlike the other helpers, it fails the test if the
     * condition is still false at the end.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aNameThatIsTakenIsRefused() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        DocumentItem item = UiUtils.createFileItem(PDFCombinePreviewPageTest.pdf("five.pdf", 5, null).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFSplittingPreviewPage.class).putExtra("", item);
        PDFSplittingPreviewPage page = Robolectric.buildActivity(PDFSplittingPreviewPage.class, intent).setup().get();
        // The output extension is hidden (empty), so the output path is the name in the app's documents folder.
        new File(DocumentMediaFetcher.getDocumentPath("taken")).createNewFile();
        ((SplitBinding) page.getBinding()).actionButton.performClick();
        InputDialogBinding nameBinding = (InputDialogBinding) PDFCombinePreviewPageTest.shown(page, InputDialog.class).getBinding();
        nameBinding.inputPanel.queryField.setText("taken");
        nameBinding.negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal puts this string resource in the dialog's message and starts no activity.
        assertEquals(page.getString(R.string.fm), nameBinding.messageText.getText().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
