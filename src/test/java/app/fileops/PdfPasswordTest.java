/*
 * Robolectric tests that drive the document list's lock action on a real PDF, then reopen the file
 * with PDFBox to check what was written. pdf writes the input file. passwordFromTheList walks the
 * list row, the row sheet and the password dialog in that order. confirm fills whichever password
 * dialog is showing. Saving finishes asynchronously, so waitFor pumps the main looper until the
 * item's locked flag flips. The file must exist before the list starts, because the list is built
 * from a scan that picks it up by name.
 */
package app.fileops;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.PasswordDialogBinding;
import app.callbacks.BaseListFragment;
import app.adapter.DocumentListAdapter;
import app.binding.ListBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.core.holder.DocumentItem;
import app.dialogs.DocumentRowDelegate;
import app.dialogs.PasswordDialogFragment2;
import com.zalvifen.hubhub.PlacedDocuments;
import strings.StringDecoder;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfPasswordTest {

    // A two-page PDF in the folder that the scan walks, with the given user password or none.
    public static File pdf(String name, String password) throws Exception {
        File file = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), StringDecoder.c("")), name);
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            // Owner and user password are the same string, so it both opens and unlocks the file;
            // with null the PDF is saved unencrypted.
            if (password != null) document.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            document.save(file);
        }
        return file;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for at most about ten seconds: each pass runs pending main-thread work, then
        // sleeps 20 ms so background threads can progress.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked again after the loop so a timeout fails the test instead of returning silently.
        assertTrue(done.getAsBoolean());
    }

    // The row sheet's lock row, opened from the row's end icon on the list: types the password and confirms.
    private static DocumentItem passwordFromTheList(String password) throws Exception {
        // The placed name must match the file that pdf created, and item 0 is that single
        // document.
        BaseListFragment list = PlacedDocuments.lastTab(PlacedDocuments.start("doc.pdf"));
        DocumentItem item = list.listAdapter.items.get(0);
        FragmentManager manager = list.getParentFragmentManager();
        RecyclerView rows = ((ListBinding) list.getBinding()).recyclerView;
        ((DocumentListAdapter.Holder) rows.findViewHolderForAdapterPosition(0)).binding.checkView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DocumentRowDelegate) ((DocumentRowDelegate) f).getBinding().lockButton.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        confirm(manager, password);
        return item;
    }

    public static void confirm(FragmentManager manager, String password) {
        for (Fragment f : manager.getFragments()) {
            // Matched by name prefix rather than by type, so both password dialog variants, for
            // setting and for entering a password, are handled.
            if (f.getClass().getSimpleName().startsWith("PasswordDialogFragment")) {
                PasswordDialogBinding b = (PasswordDialogBinding) ((app.base.BaseDialogFragment<?>) f).getBinding();
                // The set-password dialog's OK is off until something is typed.
                if (f instanceof PasswordDialogFragment2) assertFalse(b.confirmButton.isEnabled());
                b.passwordInput.editText.setText(password);
                // isShown also requires every ancestor to be visible, so a hidden button fails
                // here instead of taking a click nobody could make.
                assertTrue(b.confirmButton.isShown() && b.confirmButton.isEnabled());
                b.confirmButton.performClick();
            }
        }
    }

    @Test
    public void lockFromAListSavesTheFileWithThePassword() throws Exception {
        File file = pdf("doc.pdf", null);
        DocumentItem item = passwordFromTheList("1234");
        // The save runs off the main thread; the item's locked flag turning true is the signal
        // that it finished.
        waitFor(() -> item.locked);

        // Opening without a password fails, which shows a user password was applied and not only
        // owner restrictions.
        assertThrows(InvalidPasswordException.class, () -> Loader.loadPDF(file).close());
        try (PDDocument locked = Loader.loadPDF(file, "1234")) {
            assertTrue(locked.isEncrypted());
            // The page count shows the content survived the rewrite.
            assertEquals(2, locked.getNumberOfPages());
        }
    }

    @Test
    public void unlockFromAListWritesTheFileWithoutItsPassword() throws Exception {
        File file = pdf("doc.pdf", "secret");
        DocumentItem item = passwordFromTheList("secret");
        // The scan already marks the encrypted file as locked before the dialog's result is
        // applied.
        assertTrue(item.locked);
        waitFor(() -> !item.locked);

        // Loading with no password succeeds only if the encryption was removed.
        try (PDDocument open = Loader.loadPDF(file)) {
            assertFalse(open.isEncrypted());
            assertEquals(2, open.getNumberOfPages());
        }
    }
}
