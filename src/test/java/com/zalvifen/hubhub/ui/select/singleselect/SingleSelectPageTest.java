/*
 * Each test seeds the type 1 list with two PDFs and starts the single-select page with its own
 * intent, then checks where a row click leads. In split mode, clicking the second row starts
 * PDFSplittingPreviewPage with that item under the empty key. In unlock mode, the second file is
 * replaced by a password-protected PDF; after the row click, the password goes through
 * PdfPasswordTest and the test waits for a ConfirmDialog. The file must then open in PDFBox
 * without a password. The last test builds the intent as the tools menu does and expects the
 * DEFAULT view state.
 */
package com.zalvifen.hubhub.ui.select.singleselect;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListScreenBinding;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import app.dialogs.ConfirmDialog;
import app.fileops.PdfPasswordTest;
import app.tools.ToolAction;
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage;
import coroutines.AdResultHandler;
import kotlin.Pair;
import viewstate.ViewState;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SingleSelectPageTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Two PDFs in the lists, published as the lists do before a picker opens; the page started with the given intent.
    private static SingleSelectPage pageWithTwoPdfs(Intent start) throws IOException {
        ShadowEnvironment.addExternalDir("storage");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        List<DocumentItem> pdfs = AppContext.getFileList().filesForType(1);
        for (String name : new String[]{"first.pdf", "second.pdf"}) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("%PDF-1.4 " + name).getBytes());
            }
            pdfs.add(new DocumentItem(pdfs.size() + 1L, name, file.getPath(), file.lastModified(), file.length(), "application/pdf"));
        }
        AppContext.getInstance().prepareForActivityLaunch();
        SingleSelectPage page = Robolectric.buildActivity(SingleSelectPage.class, start).setup().get();
        // This busy-loop idles the main looper until two rows appear or ten seconds pass. The
        // assertion after it then fails with the real count if the rows never came.
        for (long end = System.currentTimeMillis() + 10000; page.adapter.getItemCount() < 2 && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals(2, page.adapter.getItemCount());
        return page;
    }

    @Test
    public void handsTheChosenPdfToTheSplitTool() throws IOException {
        // ViewState.SPLIT_PDF under the empty key puts the page in split mode.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SingleSelectPage.class).putExtra("", ViewState.SPLIT_PDF);
        SingleSelectPage page = pageWithTwoPdfs(start);

        RecyclerView rows = ((ListScreenBinding) page.getBinding()).listView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The item is taken from the adapter before the click, so the check below compares against
        // what the row actually showed.
        DocumentItem chosen = (DocumentItem) page.adapter.items.get(1);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFSplittingPreviewPage.class.getName(), next.getComponent().getClassName());
        // The item handed on is matched by path, not by object identity.
        assertEquals(chosen.path, ((DocumentItem) next.getExtras().get("")).path);
    }

    @Test
    public void unlockWritesTheChosenPdfWithoutItsPassword() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SingleSelectPage.class).putExtra("", ViewState.PDF_PROTECTION_UNLOCK);
        SingleSelectPage page = pageWithTwoPdfs(start);
        DocumentItem chosen = (DocumentItem) page.adapter.items.get(1);
        File file = new File(chosen.path);
        // This overwrites the chosen placeholder with a one-page PDF whose user and owner
        // passwords are both "secret". PDFBox encrypts it when saving.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.protect(new StandardProtectionPolicy("secret", "secret", new AccessPermission()));
            document.save(file);
        }

        RecyclerView rows = ((ListScreenBinding) page.getBinding()).listView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The password is typed into the dialog that the row click opened.
        PdfPasswordTest.confirm(page.getSupportFragmentManager(), "secret");
        // The reload below waits until a ConfirmDialog is shown.
        PdfPasswordTest.waitFor(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConfirmDialog));

        // Loader.loadPDF without a password throws on a file that still has a user password. So a
        // successful load, with isEncrypted false, shows the protection was removed.
        try (PDDocument open = Loader.loadPDF(file)) {
            assertFalse(open.isEncrypted());
        }
    }

    @Test
    public void opensFromTheToolsMenuWhoseThreeExtrasShareOneHiddenKey() throws IOException {
        // As the tools menu starts it: mode, password check and filter under one empty key; the filter (0) is what is left.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SingleSelectPage.class);
        // Each putExtras call writes under the same empty key, so each one replaces the value
        // before it.
        AdResultHandler.putExtras(start, new Pair[]{new Pair("", ToolAction.PRIMARY)});
        AdResultHandler.putExtras(start, new Pair[]{new Pair("", true)});
        AdResultHandler.putExtras(start, new Pair[]{new Pair("", 0)});
        SingleSelectPage page = pageWithTwoPdfs(start);

        // The extras asked for ToolAction.PRIMARY, but the page is expected to end up with
        // ViewState.DEFAULT as its state.
        assertEquals(ViewState.DEFAULT, page.getViewModel().viewState);
    }
}
