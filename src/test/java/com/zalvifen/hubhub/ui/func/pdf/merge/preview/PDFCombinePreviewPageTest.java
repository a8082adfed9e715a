/*
 * Robolectric tests of the merge preview page. A locked input must be unlocked through the
 * password dialog before the name dialog appears, and a wrong password or a cancel stops the flow.
 * The name dialog refuses an empty name, and a confirmed name launches PDFCombinePage. The pdf and
 * shown helpers are public static and are reused by the split tests: pdf writes real PDFBox files
 * into the cache dir, and shown polls the fragment manager for a resumed dialog because dialogs
 * arrive through asynchronous transactions.
 */
package com.zalvifen.hubhub.ui.func.pdf.merge.preview;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.InputDialogBinding;
import app.binding.ListScreenBinding;
import app.binding.PasswordDialogBinding;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.dialogs.ConfirmDialog;
import app.dialogs.InputDialog;
import app.dialogs.PasswordDialog;
import com.zalvifen.hubhub.ui.func.pdf.merge.merging.PDFCombinePage;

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
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PDFCombinePreviewPageTest {
    /**
     * Writes a document with the given number of blank pages. A non-null password serves as both
     * the owner and the user password, with default permissions, so opening the file needs that
     * password. A file of the same name is overwritten.
     */
    public static File pdf(String name, int pages, String password) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            if (password != null) doc.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            doc.save(file);
        }
        return file;
    }

    /**
     * Polls up to 200 rounds of looper idle plus a 25 ms sleep and returns the first fragment of
     * the type that is resumed, or null after about five seconds. Requiring isResumed skips a
     * dialog that has been added but is not yet on screen.
     */
    public static <T extends Fragment> T shown(FragmentActivity page, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void aLockedInputAsksItsPasswordThenAnEmptyNameIsRefusedAndANameStartsTheMerge() throws Exception {
        // Registers an external storage dir so the merge output path can resolve.
        ShadowEnvironment.addExternalDir("storage");
        ArrayList<DocumentItem> files = new ArrayList<>();
        files.add(UiUtils.createFileItem(pdf("two.pdf", 2, null).getPath()));
        // The second file is locked with "pw", so the action must stop on it and ask for the
        // password.
        files.add(UiUtils.createFileItem(pdf("three.pdf", 3, "pw").getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFCombinePreviewPage.class).putExtra("", files);
        PDFCombinePreviewPage page = Robolectric.buildActivity(PDFCombinePreviewPage.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((ListScreenBinding) page.getBinding()).actionButton.performClick();
        PasswordDialog password = shown(page, PasswordDialog.class);
        assertNotNull(password);
        PasswordDialogBinding passwordBinding = (PasswordDialogBinding) password.getBinding();
        passwordBinding.passwordView.editText.setText("pw");
        passwordBinding.submitButton.performClick();
        // The accepted password is stored on the DocumentItem itself, the same object held in the
        // list given to the page.
        assertEquals("pw", files.get(1).password);

        InputDialog name = shown(page, InputDialog.class);
        assertNotNull(name);
        InputDialogBinding nameBinding = (InputDialogBinding) name.getBinding();
        // The name dialog, shared with rename, is titled for naming a file, not "Rename".
        ArrayList<android.view.View> titles = new ArrayList<>();
        nameBinding.root.findViewsWithText(titles, "Enter a file name", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(titles.size() == 1 && titles.get(0).isShown());
        // findViewsWithText appends to the same list, so the size stays 1 only if no view contains
        // "Rename".
        nameBinding.root.findViewsWithText(titles, "Rename", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        nameBinding.inputPanel.queryField.setText("");
        // The confirm button here is negativeButton; it stays disabled while the field is empty
        // and becomes enabled once text is entered.
        assertFalse(nameBinding.negativeButton.isEnabled());
        nameBinding.inputPanel.queryField.setText("joined");
        assertTrue(nameBinding.negativeButton.isEnabled());
        nameBinding.negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records the started intent instead of launching the activity, so the test
        // inspects it through the shadow.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFCombinePage.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordKeepsAskingAndCancellingStopsBeforeTheName() throws Exception {
        ArrayList<DocumentItem> files = new ArrayList<>();
        files.add(UiUtils.createFileItem(pdf("one.pdf", 1, null).getPath()));
        files.add(UiUtils.createFileItem(pdf("locked.pdf", 1, "pw").getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFCombinePreviewPage.class).putExtra("", files);
        PDFCombinePreviewPage page = Robolectric.buildActivity(PDFCombinePreviewPage.class, intent).setup().get();
        ((ListScreenBinding) page.getBinding()).actionButton.performClick();
        PasswordDialog password = shown(page, PasswordDialog.class);
        PasswordDialogBinding binding = (PasswordDialogBinding) password.getBinding();
        binding.passwordView.editText.setText("wrong");
        binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong password keeps the dialog resumed and shows its message text instead of closing
        // it.
        assertTrue(password.isResumed());
        assertEquals(android.view.View.VISIBLE, binding.messageText.getVisibility());

        binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancel the dialog is removed and no name dialog follows, so the merge flow
        // ended at the locked file.
        assertFalse(password.isAdded());
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof InputDialog);
        }
    }

    @Test
    public void theHeadersBackIconAsksBeforeLeaving() throws Exception {
        ArrayList<DocumentItem> files = new ArrayList<>();
        files.add(UiUtils.createFileItem(pdf("first.pdf", 1, null).getPath()));
        files.add(UiUtils.createFileItem(pdf("second.pdf", 1, null).getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFCombinePreviewPage.class).putExtra("", files);
        PDFCombinePreviewPage page = Robolectric.buildActivity(PDFCombinePreviewPage.class, intent).setup().get();

        ((ListScreenBinding) page.getBinding()).footerBinding.iconView.performClick();
        assertNotNull(shown(page, ConfirmDialog.class));
        assertFalse(page.isFinishing());
    }
}
