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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PDFSplittingPreviewPageTest {
    @Test
    public void theSplitButtonAsksANameThenStartsTheSplittingPage() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        DocumentItem item = UiUtils.createFileItem(PDFCombinePreviewPageTest.pdf("five.pdf", 5, null).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFSplittingPreviewPage.class).putExtra("", item);
        PDFSplittingPreviewPage page = Robolectric.buildActivity(PDFSplittingPreviewPage.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SplitBinding binding = (SplitBinding) page.getBinding();
        assertEquals("five.pdf", binding.selectionBar.labelText.getText().toString());

        binding.actionButton.performClick();
        InputDialog name = PDFCombinePreviewPageTest.shown(page, InputDialog.class);
        assertNotNull(name);
        InputDialogBinding nameBinding = (InputDialogBinding) name.getBinding();
        nameBinding.inputPanel.queryField.setText("pages");
        nameBinding.negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFSplittingPage.class.getName(), started.getComponent().getClassName());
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

        assertEquals(page.getString(R.string.fm), nameBinding.messageText.getText().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
